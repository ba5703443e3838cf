/*
 * Adapts WebViewFragmentModule's presenter-providing method into a Factory. get takes a concrete
 * WebViewPresenter from the supplied provider, hands it to the module, and returns the result
 * typed as the WebViewMVPPresenter interface with WebViewMVPView and WebViewMVPInteractor
 * arguments. The module instance is held and reused for every call.
 */
package com.android.savvycom.mvp.ui.internal_webview;

import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory implements Factory<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> {
  private final WebViewFragmentModule module;

  private final Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider;

  public WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory(
          WebViewFragmentModule module,
          Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> get() {
    // The provider is queried on every get, so the scoping of the WebViewPresenter binding decides
    // whether the same object is returned.
    return provideSWebViewPresenter$app_release(module, presenterProvider.get());
  }

  public static WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory create(
          WebViewFragmentModule module,
          Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider) {
    return new WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> provideSWebViewPresenter$app_release(
          WebViewFragmentModule instance,
          WebViewPresenter<WebViewMVPView, WebViewMVPInteractor> presenter) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideSWebViewPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
