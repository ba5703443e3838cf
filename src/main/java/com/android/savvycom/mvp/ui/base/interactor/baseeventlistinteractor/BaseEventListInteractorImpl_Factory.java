/*
 * Builds BaseEventListInteractorImpl objects by constructor injection: get() asks each provider
 * for its current value and passes both to newInstance.
 */
package com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEventListInteractorImpl_Factory implements Factory<BaseEventListInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public BaseEventListInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new interactor; whether the
   * preferences and API objects are shared between interactors depends on how those providers are
   * bound.
   */
  @Override
  public BaseEventListInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static BaseEventListInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new BaseEventListInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without providers; the
   * argument order matches the constructor, preferences first.
   */
  public static BaseEventListInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new BaseEventListInteractorImpl(preferenceHelper, apiHelper);
  }
}
