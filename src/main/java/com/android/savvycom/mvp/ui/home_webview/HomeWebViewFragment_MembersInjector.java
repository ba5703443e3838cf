/*
 * Populates a HomeWebViewFragment's injected fields. On each injectMembers call it fetches a
 * BuildEnvironment and a HomeWebViewPresenter from the providers supplied at creation. It then
 * assigns the base-fragment field first and the fragment's own presenter second.
 */
package com.android.savvycom.mvp.ui.home_webview;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWebViewFragment_MembersInjector implements MembersInjector<HomeWebViewFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<HomeWebViewPresenter> presenterProvider;

  public HomeWebViewFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeWebViewPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeWebViewFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<HomeWebViewPresenter> presenterProvider) {
    return new HomeWebViewFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeWebViewFragment instance) {
    // BuildEnvironment is declared on the base fragment, so it is set through
    // BaseFragment_MembersInjector rather than by a direct assignment here.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeWebViewFragment instance, HomeWebViewPresenter presenter) {
    // Static and provider-free, so it can be called with a presenter the caller already holds.
    instance.presenter = presenter;
  }
}
