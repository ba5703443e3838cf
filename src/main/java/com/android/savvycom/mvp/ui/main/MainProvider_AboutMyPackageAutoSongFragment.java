/*
 * Registers an injector factory for MyPackageAutoSongFragment in Dagger's class-keyed map of
 * AndroidInjector factories, so dagger.android can find and inject that fragment from its class.
 * The subcomponent declared below performs the injection, and its factory is the value stored
 * under the fragment's key.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_AboutMyPackageAutoSongFragment {
  /**
   * Private because the module only declares bindings and is never instantiated.
   */
  private MainProvider_AboutMyPackageAutoSongFragment() {}

  /**
   * The key is the fragment class itself; a second binding with the same key in one component is a
   * duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(MyPackageAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPackageAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment}
   */
  @Subcomponent
  public interface MyPackageAutoSongFragmentSubcomponent extends AndroidInjector<MyPackageAutoSongFragment> {
    /**
     * Creates the subcomponent for a given fragment instance through the create method inherited
     * from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPackageAutoSongFragment> {}
  }
}
