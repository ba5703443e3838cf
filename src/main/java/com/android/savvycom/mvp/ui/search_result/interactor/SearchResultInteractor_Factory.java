/*
 * Builds a new SearchResultInteractor on every get call, using the current preferences and API
 * values from the two providers. newInstance exposes the constructor call directly, so callers
 * that already hold both dependencies can skip the providers.
 */
package com.android.savvycom.mvp.ui.search_result.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultInteractor_Factory implements Factory<SearchResultInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public SearchResultInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SearchResultInteractor get() {
    // The preferences provider is queried before the API provider, matching the constructor's
    // argument order.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static SearchResultInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new SearchResultInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static SearchResultInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new SearchResultInteractor(preferenceHelper, apiHelper);
  }
}
