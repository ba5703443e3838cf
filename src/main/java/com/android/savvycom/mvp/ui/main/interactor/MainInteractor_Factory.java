/*
 * Builds MainInteractor objects from a preferences object and an API object supplied by two
 * providers. create only stores the providers. Each get call reads both providers and constructs a
 * new interactor, while newInstance constructs one directly from values the caller already holds.
 */
package com.android.savvycom.mvp.ui.main.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get runs.
   */
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public MainInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MainInteractor get() {
    // Both providers are queried on every call, so whether two interactors share arguments depends
    // on how those providers are scoped; preferences go first, then the API.
    return new MainInteractor(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static MainInteractor_Factory create(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new MainInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both constructor arguments in the same order
   * get uses.
   */
  public static MainInteractor newInstance(MvpPreferences preferences, AppApi api) {
    return new MainInteractor(preferences, api);
  }
}
