/*
 * Produces a LinearLayoutManager for the home screen by asking HomeFragmentModule to build one
 * from the HomeFragment that fragmentProvider returns at each get() call. The static helper wraps
 * the module call in a null check, so a null from the module surfaces as a NullPointerException
 * carrying the message below instead of reaching the caller.
 */
package com.android.savvycom.mvp.ui.news_feeds.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideLinearLayoutManager$app_releaseFactory implements Factory<LinearLayoutManager> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeFragmentModule_ProvideLinearLayoutManager$app_releaseFactory(HomeFragmentModule module,
      Provider<HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is fetched only here, so the factory can be created before any fragment
    // instance exists.
    return provideLinearLayoutManager$app_release(module, fragmentProvider.get());
  }

  public static HomeFragmentModule_ProvideLinearLayoutManager$app_releaseFactory create(
      HomeFragmentModule module, Provider<HomeFragment> fragmentProvider) {
    return new HomeFragmentModule_ProvideLinearLayoutManager$app_releaseFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager$app_release(HomeFragmentModule instance,
      HomeFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager$app_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
