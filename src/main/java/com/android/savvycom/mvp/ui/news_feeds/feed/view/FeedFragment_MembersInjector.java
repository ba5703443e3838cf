/*
 * Fills the injected fields of an already-built FeedFragment from two providers: injectMembers
 * pulls a BuildEnvironment and a feed presenter and writes them onto the instance. The
 * BuildEnvironment write goes through the base fragment's injector and runs before the presenter
 * write, so the inherited field is set first.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers, so one injector can be reused for every FeedFragment it is given.
 */
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public FeedFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new FeedFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Each provider is asked for its value here, at injection time, not when this injector is
    // constructed.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FeedFragment instance,
      FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> presenter) {
    // This direct assignment needs presenter to be reachable from this package, so making that
    // field private in FeedFragment would break this line.
    instance.presenter = presenter;
  }
}
