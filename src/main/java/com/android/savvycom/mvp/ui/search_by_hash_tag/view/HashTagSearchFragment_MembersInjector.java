/*
 * Fills the injectable fields of an existing HashTagSearchFragment. The build environment goes
 * through the base fragment's injector, and the presenter is a home-feed presenter typed on
 * HomeMVPView and HomeFeedMVPInteractor rather than one specific to hashtags. injectMembers pulls
 * one value from each provider per call, so whether the presenter is fresh or shared depends on
 * the provider's scope.
 */
package com.android.savvycom.mvp.ui.search_by_hash_tag.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashTagSearchFragment_MembersInjector implements MembersInjector<HashTagSearchFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  // Yields a presenter bound to the home feed view and interactor types, the same contract the
  // home feed screens use.
  private final Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public HashTagSearchFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HashTagSearchFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new HashTagSearchFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HashTagSearchFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HashTagSearchFragment instance,
      HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> presenter) {
    // Writes the field directly, which requires presenter to be visible from this package; calling
    // this setter alone skips the build environment step.
    instance.presenter = presenter;
  }
}
