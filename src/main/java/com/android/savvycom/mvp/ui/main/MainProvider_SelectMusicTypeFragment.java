/*
 * Provides the subcomponent that member-injects SelectMusicTypeFragment through Dagger's Android
 * injection. Its factory goes into the map keyed by that fragment's class, and a request to inject
 * the fragment resolves by that key. The module is abstract and uninstantiable, and Dagger reads
 * only its annotations.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to android inject fragment {@link SelectMusicTypeFragment}.
 */
@dagger.Module(subcomponents = MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent.class)
public abstract class MainProvider_SelectMusicTypeFragment {

    @Subcomponent
    public interface SelectMusicTypeFragmentSubcomponent extends AndroidInjector<SelectMusicTypeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectMusicTypeFragment> {
        }
    }

    private MainProvider_SelectMusicTypeFragment() {
    }

    /**
     * Binds the factory into the map under SelectMusicTypeFragment's class; a second binding with
     * this key would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectMusicTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectMusicTypeFragmentSubcomponent.Factory builder);
}
