/*
 * Builds EventDetailInteractorImpl from the stored preferences and network API. get() resolves
 * both providers at call time and passes them to the constructor in that order. newInstance does
 * the same from values the caller has already resolved.
 */
package com.android.savvycom.mvp.ui.eventdetail.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailInteractorImpl_Factory implements Factory<EventDetailInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public EventDetailInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EventDetailInteractorImpl get() {
    // Preferences are resolved before the API, so any side effect of those providers happens in
    // that order. Each call builds a new interactor.
    return new EventDetailInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static EventDetailInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new EventDetailInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * This skips the providers entirely; the caller is responsible for supplying both dependencies.
   */
  public static EventDetailInteractorImpl newInstance(
      MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new EventDetailInteractorImpl(preferenceHelper, apiHelper);
  }
}
