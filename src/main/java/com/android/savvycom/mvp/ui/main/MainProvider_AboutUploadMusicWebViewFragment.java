/*
 * Registers an injector factory for UploadMusicWebViewFragment in Dagger's class-keyed map of
 * AndroidInjector factories, letting dagger.android look the fragment up by class and inject it.
 * The factory of the subcomponent declared below is the map value, and that subcomponent carries
 * out the injection.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.class
)
public abstract class MainProvider_AboutUploadMusicWebViewFragment {
  /**
   * Private: the abstract module only holds binding declarations and is never instantiated.
   */
  private MainProvider_AboutUploadMusicWebViewFragment() {}

  /**
   * Keyed by the fragment class; reusing this key in another module of the same component makes
   * Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadMusicWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadMusicWebViewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment}
   */
  @Subcomponent
  public interface UploadMusicWebViewFragmentSubcomponent extends AndroidInjector<UploadMusicWebViewFragment> {
    /**
     * Builds the subcomponent for one fragment instance via the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadMusicWebViewFragment> {}
  }
}
