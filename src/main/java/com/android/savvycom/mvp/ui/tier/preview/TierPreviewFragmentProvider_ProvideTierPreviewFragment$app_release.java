/*
 * Registers a Dagger subcomponent that injects TierPreviewFragment using
 * TierPreviewFragmentModule. Its factory is added to the Android injector map under the fragment's
 * class, and that class key is what routes a TierPreviewFragment to this subcomponent.
 */
package com.android.savvycom.mvp.ui.tier.preview;

import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent.class
  }
)
public abstract class TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release {
  // Private constructor blocks instantiation; Dagger only reads the annotations.
  private TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release() {
  }

  // Adds the subcomponent factory to the injector map keyed by TierPreviewFragment.class; a second
  // binding with the same key would be a duplicate map key.
  @Binds
  @IntoMap
  @ClassKey(TierPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TierPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = TierPreviewFragmentModule.class
  )
  public interface TierPreviewFragmentSubcomponent extends AndroidInjector<TierPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TierPreviewFragment> {
    }
  }
}
