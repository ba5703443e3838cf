/*
 * Adds an entry to the injector map keyed by TierListFragment's class. An injection request for
 * that fragment class therefore reaches a subcomponent whose bindings come from
 * TierListFragmentModule.
 */
package com.android.savvycom.mvp.ui.tier.manager;

import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.class
)
public abstract class TierListFragmentProvider_ProvideTierListFragment$app_release {
  private TierListFragmentProvider_ProvideTierListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TierListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TierListFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<TierListFragment> lets this subcomponent inject the fragment's
   * fields.
   */
  @Subcomponent(
      modules = TierListFragmentModule.class
  )
  public interface TierListFragmentSubcomponent extends AndroidInjector<TierListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TierListFragment> {
    }
  }
}
