/*
 * Registers YourAgencyFragment for dagger-android injection. It declares a subcomponent built from
 * YourAgencyFragmentModule, and maps YourAgencyFragment.class to that subcomponent's Factory. A
 * dispatching injector uses the class key to fetch the factory, build the subcomponent and inject
 * the fragment.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is a dagger boiler-plate which will help dagger make
 * SubComponent implementations of fragment/activity
 */


@dagger.Module(subcomponents = ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent.class)
public abstract class ManageAgencyFragmentProvider_ProvideYourAgencyFragment {

    private ManageAgencyFragmentProvider_ProvideYourAgencyFragment() { }

    /**
     * Dagger rejects the map if two bindings use the same YourAgencyFragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(YourAgencyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YourAgencyFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = YourAgencyFragmentModule.class)
    public interface YourAgencyFragmentSubcomponent extends AndroidInjector<YourAgencyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<YourAgencyFragment> {

        }
    }
}
