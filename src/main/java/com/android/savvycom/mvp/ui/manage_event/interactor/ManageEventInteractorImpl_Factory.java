/*
 * Builds ManageEventInteractorImpl objects from an MvpPreferences and an AppApi. get() resolves
 * both providers on every call and constructs a new ManageEventInteractorImpl from them.
 * newInstance does the same from values the caller already holds.
 */
package com.android.savvycom.mvp.ui.manage_event.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageEventInteractorImpl_Factory implements Factory<ManageEventInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public ManageEventInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ManageEventInteractorImpl get() {
    // Arguments follow the constructor's order: preferences first, then the API.
    return new ManageEventInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static ManageEventInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new ManageEventInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static ManageEventInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    // No provider lookup happens here, so the caller decides where both dependencies come from.
    return new ManageEventInteractorImpl(preferenceHelper, apiHelper);
  }
}
