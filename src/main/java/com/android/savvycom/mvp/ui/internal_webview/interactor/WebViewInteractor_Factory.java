/*
 * Builds WebViewInteractor objects for the injection graph by taking a preferences store and an
 * API client from two providers whenever an instance is requested.
 */
package com.android.savvycom.mvp.ui.internal_webview.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewInteractor_Factory implements Factory<WebViewInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public WebViewInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Calls each provider once per call, preferences first and then the API, and returns a new
   * interactor each time; nothing is cached here, so any sharing depends on how the providers are
   * scoped.
   */
  @Override
  public WebViewInteractor get() {
    return new WebViewInteractor(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static WebViewInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new WebViewInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Bypasses the providers and passes the given objects straight to the constructor, for callers
   * that already hold both dependencies.
   */
  public static WebViewInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new WebViewInteractor(preferenceHelper, apiHelper);
  }
}
