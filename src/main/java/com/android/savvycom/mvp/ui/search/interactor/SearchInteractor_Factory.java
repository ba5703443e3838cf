/*
 * Creates SearchInteractor objects for Dagger from a preferences provider and an API provider.
 * Both providers are stored at construction. Each get call asks each provider for a value and
 * constructs a new interactor, while newInstance builds one directly from values already in hand.
 */
package com.android.savvycom.mvp.ui.search.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public SearchInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SearchInteractor get() {
    // Preferences are passed first and the API second, matching the order of the SearchInteractor
    // constructor.
    return new SearchInteractor(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static SearchInteractor_Factory create(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new SearchInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static SearchInteractor newInstance(MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new SearchInteractor(preferenceHelper, apiHelper);
  }
}
