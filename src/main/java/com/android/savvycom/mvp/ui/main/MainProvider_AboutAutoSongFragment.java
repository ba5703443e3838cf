/*
 * Registers an injector factory for AboutAutoSongFragment in Dagger's map of AndroidInjector
 * factories keyed by class, so dagger.android can find and inject that fragment by its class. The
 * injection itself runs through the subcomponent declared below.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_AboutAutoSongFragment {
  /**
   * Private because the abstract module only declares bindings and is never instantiated.
   */
  private MainProvider_AboutAutoSongFragment() {}

  /**
   * The map key is the fragment's class; binding the same key twice in one component makes Dagger
   * report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment}
   */
  @Subcomponent
  public interface AboutAutoSongFragmentSubcomponent extends AndroidInjector<AboutAutoSongFragment> {
    /**
     * This factory is what creates the subcomponent from a fragment instance; its create method
     * comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutAutoSongFragment> {}
  }
}
