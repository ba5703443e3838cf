/*
 * Lets Dagger's Android injection build a subcomponent that member-injects a HomeWebViewFragment.
 * The subcomponent's factory is filed in a map keyed by the fragment's class, and the fragment's
 * injector is looked up by that key. The class is abstract with a private constructor, so no
 * instance is ever made; Dagger reads only its annotations.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to android inject fragment {@link HomeWebViewFragment}.
 */
@dagger.Module(subcomponents = MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.class)
public abstract class MainProvider_ProvideHomeWebViewFragment {

    @Subcomponent
    public interface HomeWebViewFragmentSubcomponent extends AndroidInjector<HomeWebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeWebViewFragment> {
        }
    }

    private MainProvider_ProvideHomeWebViewFragment() {
    }

    /**
     * Adds the subcomponent factory to the class-keyed injector map. A second binding with the
     * same key would clash in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeWebViewFragmentSubcomponent.Factory builder);
}
