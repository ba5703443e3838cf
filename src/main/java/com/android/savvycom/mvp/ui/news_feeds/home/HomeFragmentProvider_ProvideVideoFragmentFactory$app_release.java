/*
 * Registers how a HomeFragment gets injected. The abstract @Binds method puts the subcomponent's
 * factory into a map keyed by HomeFragment.class, and the subcomponent it declares takes its
 * bindings from HomeFragmentModule.
 */
package com.android.savvycom.mvp.ui.news_feeds.home;

import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentProvider_ProvideVideoFragmentFactory$app_release {
  /**
   * The private constructor stops this module class from being instantiated; it only carries
   * annotations.
   */
  private HomeFragmentProvider_ProvideVideoFragmentFactory$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HomeFragmentModule.class
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
