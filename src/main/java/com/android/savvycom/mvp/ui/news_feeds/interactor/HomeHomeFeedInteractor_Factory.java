/*
 * Builds HomeHomeFeedInteractor objects from a preferences store and an API client. get fetches
 * both dependencies from their providers and passes them to newInstance, which calls the
 * constructor; create only wraps the two providers in a new factory.
 */
package com.android.savvycom.mvp.ui.news_feeds.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHomeFeedInteractor_Factory implements Factory<HomeHomeFeedInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public HomeHomeFeedInteractor_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public HomeHomeFeedInteractor get() {
    // Each call builds a new interactor, fetching the preferences first and then the API client.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static HomeHomeFeedInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new HomeHomeFeedInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an interactor without any providers.
   */
  public static HomeHomeFeedInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new HomeHomeFeedInteractor(preferenceHelper, apiHelper);
  }
}
