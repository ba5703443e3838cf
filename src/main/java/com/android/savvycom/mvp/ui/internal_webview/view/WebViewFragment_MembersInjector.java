/*
 * Completes a WebViewFragment after it is created by setting two things: the build environment,
 * through the base fragment's injector, and the fragment's own presenter field. Both providers are
 * read once per injectMembers call, so injecting the same fragment twice replaces both values.
 */
package com.android.savvycom.mvp.ui.internal_webview.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * Typed against the presenter interface with the general view and interactor types, so any
   * binding that satisfies that interface can be supplied.
   */
  private final Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterResultProvider;

  public WebViewFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterResultProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterResultProvider = presenterResultProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterResultProvider) {
    return new WebViewFragment_MembersInjector(buildEnvironmentProvider, presenterResultProvider);
  }

  /**
   * Sets the inherited field first and then the fragment's own field; the two writes do not depend
   * on each other.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenterResult(instance, presenterResultProvider.get());
  }

  /**
   * Assigns the field directly, so presenterResult cannot be private; a null argument is stored as
   * it is, without a check.
   */
  public static void injectPresenterResult(WebViewFragment instance,
      WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> presenterResult) {
    instance.presenterResult = presenterResult;
  }
}
