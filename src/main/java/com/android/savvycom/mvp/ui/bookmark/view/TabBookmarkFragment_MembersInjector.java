/*
 * Injects a TabBookmarkFragment with a build environment, set through the base fragment's
 * injector, and a presenter, written directly into its presenter field. Unlike the other bookmark
 * fragments here, this one receives a news-feed presenter typed FeedMVPPresenter<FeedMVPView,
 * HomeFeedMVPInteractor> rather than a bookmark presenter.
 */
package com.android.savvycom.mvp.ui.bookmark.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBookmarkFragment_MembersInjector implements MembersInjector<TabBookmarkFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * The generic arguments must match the fragment's presenter field exactly, since injectPresenter
   * assigns it without a cast.
   */
  private final Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public TabBookmarkFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabBookmarkFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new TabBookmarkFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TabBookmarkFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // The presenter goes in after the base build environment, and each is fetched once from its
    // provider per call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TabBookmarkFragment instance,
      FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
