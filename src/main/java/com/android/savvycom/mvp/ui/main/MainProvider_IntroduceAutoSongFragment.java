/*
 * Registers an injector factory for IntroduceAutoSongFragment in Dagger's class-keyed map of
 * AndroidInjector factories, so dagger.android can locate and inject that fragment from its class.
 * The value stored is the factory of the subcomponent declared below, which performs the
 * injection.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_IntroduceAutoSongFragment {
  /**
   * Private because this abstract module consists only of binding declarations and is never
   * instantiated.
   */
  private MainProvider_IntroduceAutoSongFragment() {}

  /**
   * The fragment class is the map key; any duplicate key in the same component makes Dagger report
   * an error.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroduceAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroduceAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment}
   */
  @Subcomponent
  public interface IntroduceAutoSongFragmentSubcomponent extends AndroidInjector<IntroduceAutoSongFragment> {
    /**
     * Produces the subcomponent for a single fragment instance through the create method inherited
     * from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroduceAutoSongFragment> {}
  }
}
