/*
 * Adds an entry to the injector map keyed by TierSelectFragment's class, backed by its own
 * subcomponent. That subcomponent also uses TierListFragmentModule, so TierSelectFragment draws on
 * the same presenter and interactor bindings as TierListFragment.
 */
package com.android.savvycom.mvp.ui.tier.manager;

import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.class
)
public abstract class TierListFragmentProvider_ProvideTierSelectFragment$app_release {
  private TierListFragmentProvider_ProvideTierSelectFragment$app_release() {}

  /**
   * The binding has the same form as the TierListFragment entry, and only the ClassKey and the
   * subcomponent type differ. With two keys, each fragment class gets its own injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TierSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TierSelectFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = TierListFragmentModule.class
  )
  public interface TierSelectFragmentSubcomponent extends AndroidInjector<TierSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TierSelectFragment> {
    }
  }
}
