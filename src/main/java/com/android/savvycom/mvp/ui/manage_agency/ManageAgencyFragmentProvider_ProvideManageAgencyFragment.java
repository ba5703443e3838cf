/*
 * Registers ManageAgencyFragment for dagger-android injection. The abstract module declares a
 * subcomponent built with ManageAgencyFragmentModule, and it binds that subcomponent's Factory
 * into a map keyed by the fragment's class. A dispatching injector can then find the factory by
 * class, build the subcomponent and inject the fragment.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is a dagger boiler-plate which will help dagger make
 * SubComponent implementations of fragment/activity
 */


@dagger.Module(subcomponents = ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent.class)
public abstract class ManageAgencyFragmentProvider_ProvideManageAgencyFragment {

    private ManageAgencyFragmentProvider_ProvideManageAgencyFragment() { }

    /**
     * Dagger rejects the map if two bindings use the same ManageAgencyFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageAgencyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageAgencyFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ManageAgencyFragmentModule.class)
    public interface ManageAgencyFragmentSubcomponent extends AndroidInjector<ManageAgencyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageAgencyFragment> {

        }
    }
}
