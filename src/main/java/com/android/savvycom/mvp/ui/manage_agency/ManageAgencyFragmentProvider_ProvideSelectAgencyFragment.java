/*
 * Registers SelectAgencyFragment for dagger-android injection. It declares a subcomponent whose
 * bindings come from SelectAgencyFragmentModule, and binds that subcomponent's Factory into a map
 * keyed by SelectAgencyFragment.class. A dispatching injector then looks up the class, creates the
 * subcomponent and injects the fragment.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is a dagger boiler-plate which will help dagger make
 * SubComponent implementations of fragment/activity
 */


@dagger.Module(subcomponents = ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent.class)
public abstract class ManageAgencyFragmentProvider_ProvideSelectAgencyFragment {

    private ManageAgencyFragmentProvider_ProvideSelectAgencyFragment() { }

    /**
     * Dagger rejects the map if two bindings use the same SelectAgencyFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectAgencyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAgencyFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SelectAgencyFragmentModule.class)
    public interface SelectAgencyFragmentSubcomponent extends AndroidInjector<SelectAgencyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAgencyFragment> {

        }
    }
}
