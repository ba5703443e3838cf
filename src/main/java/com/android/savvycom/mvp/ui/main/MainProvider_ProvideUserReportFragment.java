/*
 * Provides the Dagger Android injection subcomponent for UserReportFragment. Its factory is stored
 * in the class-keyed injector map, so a request to inject that fragment resolves here. The class
 * is abstract with a private constructor and is read by Dagger only for its annotations.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.report.UserReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to android inject fragment {@link UserReportFragment}.
 */
@dagger.Module(subcomponents = MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.class)
public abstract class MainProvider_ProvideUserReportFragment {

    @Subcomponent
    public interface UserReportFragmentSubcomponent extends AndroidInjector<UserReportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserReportFragment> {
        }
    }

    private MainProvider_ProvideUserReportFragment() {
    }

    /**
     * Puts the factory in the map under UserReportFragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(UserReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserReportFragmentSubcomponent.Factory builder);
}
