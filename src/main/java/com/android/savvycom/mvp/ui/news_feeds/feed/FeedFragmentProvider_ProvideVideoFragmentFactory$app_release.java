/*
 * Declares a Dagger module that registers a subcomponent for FeedFragment, built with
 * FeedFragmentModule, and binds that subcomponent's factory into the map dagger.android keys by
 * class. Injecting a FeedFragment through AndroidInjector looks up FeedFragment.class in that map
 * to create the subcomponent.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed;

import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.class)
public abstract class FeedFragmentProvider_ProvideVideoFragmentFactory$app_release {
  /**
   * Holds only abstract bindings, so the class is never instantiated.
   */
  private FeedFragmentProvider_ProvideVideoFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FeedFragmentModule.class)
  public interface FeedFragmentSubcomponent
      extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {
    }
  }
}
