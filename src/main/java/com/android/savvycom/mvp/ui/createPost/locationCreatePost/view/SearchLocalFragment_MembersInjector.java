/*
 * Fills a SearchLocalFragment's injectable fields: the build environment inherited from the base
 * fragment and the fragment's own SearchLocalPresenter. Both values come from Providers and are
 * fetched at the moment of injection.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocalFragment_MembersInjector implements MembersInjector<SearchLocalFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SearchLocalPresenter> presenterProvider;

  public SearchLocalFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchLocalPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchLocalFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchLocalPresenter> presenterProvider) {
    return new SearchLocalFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchLocalFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It writes the field directly, so presenter must be visible from this package. Being static, it
   * lets a caller inject only the presenter.
   */
  public static void injectPresenter(SearchLocalFragment instance,
      SearchLocalPresenter presenter) {
    instance.presenter = presenter;
  }
}
