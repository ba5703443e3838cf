/*
 * Provides the Dagger Android injection subcomponent for PostReportFragment. Its factory is stored
 * in the class-keyed injector map, so a request to inject that fragment resolves here. The class
 * cannot be instantiated; Dagger uses only its module and binding annotations.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.report.PostReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to android inject fragment {@link PostReportFragment}.
 */
@dagger.Module(subcomponents = MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.class)
public abstract class MainProvider_ProvidePostReportFragment {

    @Subcomponent
    public interface PostReportFragmentSubcomponent extends AndroidInjector<PostReportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PostReportFragment> {
        }
    }

    private MainProvider_ProvidePostReportFragment() {
    }

    /**
     * Puts the factory in the map under PostReportFragment's class; the factory type is widened to
     * the map's wildcard value type.
     */
    @Binds
    @IntoMap
    @ClassKey(PostReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostReportFragmentSubcomponent.Factory builder);
}
