/*
 * Builds EventListInteractorImpl objects by taking a preferences object and an API object from two
 * stored providers and passing both to the constructor. create only wraps the providers, and get
 * asks both of them again for every object it builds.
 */
package com.android.savvycom.mvp.ui.event_list.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListInteractorImpl_Factory implements Factory<EventListInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public EventListInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EventListInteractorImpl get() {
    // The preferences argument comes first, matching the constructor's parameter order; because
    // both providers are queried on every call, whether two interactors share a dependency depends
    // on how those providers are bound.
    return new EventListInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static EventListInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new EventListInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static EventListInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new EventListInteractorImpl(preferenceHelper, apiHelper);
  }
}
