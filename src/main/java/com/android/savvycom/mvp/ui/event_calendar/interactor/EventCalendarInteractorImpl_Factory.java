/*
 * Builds EventCalendarInteractorImpl objects from a provider of MvpPreferences and a provider of
 * AppApi. get reads both providers on every call and passes the results to the constructor, so
 * whether dependencies are shared between interactors depends only on the providers handed to
 * create.
 */
package com.android.savvycom.mvp.ui.event_calendar.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCalendarInteractorImpl_Factory implements Factory<EventCalendarInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public EventCalendarInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EventCalendarInteractorImpl get() {
    // Preferences are fetched before the API, matching the constructor's argument order, and each
    // call returns a new interactor.
    return new EventCalendarInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static EventCalendarInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new EventCalendarInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Skips providers entirely and builds an interactor from two instances the caller already holds.
   */
  public static EventCalendarInteractorImpl newInstance(
      MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new EventCalendarInteractorImpl(preferenceHelper, apiHelper);
  }
}
