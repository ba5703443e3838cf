/*
 * Fills the injectable fields of a HomeFragment: a build environment and a home presenter typed
 * over the home view and the feed interactor. injectMembers pulls one value from each stored
 * provider and sets the inherited build environment field first, through the base fragment
 * injector, then the presenter field. The static create and injectPresenter methods let callers
 * build an injector or set the presenter without going through injectMembers.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new HomeFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is asked once per call, so whether the fragment gets a shared or a new object
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter is stored as is and the
   * field must be visible from this package.
   */
  public static void injectPresenter(HomeFragment instance,
      HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
