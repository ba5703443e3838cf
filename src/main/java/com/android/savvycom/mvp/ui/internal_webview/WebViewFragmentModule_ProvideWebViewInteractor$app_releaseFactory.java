/*
 * Turns WebViewFragmentModule's interactor-providing method into a Factory of
 * WebViewMVPInteractor. Each get fetches a WebViewInteractor from the held provider and passes it
 * through the stored module. It returns what the module gives back, typed as the interface.
 */
package com.android.savvycom.mvp.ui.internal_webview;

import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewInteractor;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory implements Factory<WebViewMVPInteractor> {
  private final WebViewFragmentModule module;

  private final Provider<WebViewInteractor> interactorProvider;

  public WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory(
          WebViewFragmentModule module, Provider<WebViewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewMVPInteractor get() {
    return provideWebViewInteractor$app_release(module, interactorProvider.get());
  }

  public static WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory create(
          WebViewFragmentModule module, Provider<WebViewInteractor> interactorProvider) {
    return new WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static WebViewMVPInteractor provideWebViewInteractor$app_release(
          WebViewFragmentModule instance, WebViewInteractor interactor) {
    // A null result from the module method is rejected here with a NullPointerException carrying
    // this message, so this factory never hands null to consumers of WebViewMVPInteractor.
    return Preconditions.checkNotNull(instance.provideWebViewInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
