/*
 * Exposes the concrete FeedPresenter as the FeedMVPPresenter interface for the feed screen, with
 * both typed on FeedMVPView and HomeFeedMVPInteractor. get() obtains a presenter from its provider
 * and routes it through FeedFragmentModule. The static helper then rejects a null result from the
 * module.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed;

import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory implements Factory<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> {
  private final FeedFragmentModule module;

  /**
   * Yields the concrete presenter. Each get() of this factory asks it once, so callers get a new
   * presenter per request unless this provider itself caches one.
   */
  private final Provider<FeedPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory(FeedFragmentModule module,
      Provider<FeedPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> get() {
    return provideVideoPresenter$app_release(module, presenterProvider.get());
  }

  public static FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory create(
      FeedFragmentModule module,
      Provider<FeedPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * Throws a NullPointerException with the shown message if the module returns null, so a null
   * presenter never reaches the view.
   */
  public static FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> provideVideoPresenter$app_release(
      FeedFragmentModule instance, FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> presenter) {
    return Preconditions.checkNotNull(instance.provideVideoPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
