/*
 * Builds PendingRequestInteractorImpl objects for Dagger: each get() call reads a preferences
 * object and an API object from two providers and passes them to the constructor. create() only
 * wraps the providers. newInstance() builds directly from values the caller already holds.
 */
package com.android.savvycom.mvp.ui.pending_request.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestInteractorImpl_Factory implements Factory<PendingRequestInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public PendingRequestInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Both providers are read again on every call, so whether callers share one interactor depends
   * on how those providers are scoped, not on this class.
   */
  @Override
  public PendingRequestInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static PendingRequestInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new PendingRequestInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static PendingRequestInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new PendingRequestInteractorImpl(preferenceHelper, apiHelper);
  }
}
