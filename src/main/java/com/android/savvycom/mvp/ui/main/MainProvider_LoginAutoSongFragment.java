/*
 * Registers an injector factory for LoginAutoSongFragment in Dagger's map of AndroidInjector
 * factories keyed by class, so dagger.android can inject that fragment by its class. The injection
 * runs through the subcomponent declared below.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_LoginAutoSongFragment {
  /**
   * Private because the module only declares bindings and is never instantiated.
   */
  private MainProvider_LoginAutoSongFragment() {}

  /**
   * Keyed by the fragment class; binding the same key twice in one component makes Dagger report a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment}
   */
  @Subcomponent
  public interface LoginAutoSongFragmentSubcomponent extends AndroidInjector<LoginAutoSongFragment> {
    /**
     * Makes the subcomponent from a fragment instance through the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginAutoSongFragment> {}
  }
}
