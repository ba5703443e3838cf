/*
 * Supplies a LinearLayoutManager for the feed screen by asking FeedFragmentModule to build one for
 * the current FeedFragment. get() fetches the fragment from its provider on every call and hands
 * it, with the module, to the static helper. That helper refuses a null result.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFragmentModule_ProvideLinearLayoutManager$app_releaseFactory implements Factory<LinearLayoutManager> {
  private final FeedFragmentModule module;

  private final Provider<FeedFragment> fragmentProvider;

  public FeedFragmentModule_ProvideLinearLayoutManager$app_releaseFactory(
      FeedFragmentModule module, Provider<FeedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager$app_release(module, fragmentProvider.get());
  }

  public static FeedFragmentModule_ProvideLinearLayoutManager$app_releaseFactory create(
      FeedFragmentModule module, Provider<FeedFragment> fragmentProvider) {
    return new FeedFragmentModule_ProvideLinearLayoutManager$app_releaseFactory(module, fragmentProvider);
  }

  /**
   * The module method is treated as non-null: Preconditions.checkNotNull throws a
   * NullPointerException with the shown message rather than letting null reach whatever receives
   * the layout manager.
   */
  public static LinearLayoutManager provideLinearLayoutManager$app_release(
      FeedFragmentModule instance, FeedFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager$app_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
