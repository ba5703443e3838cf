/*
 * Builds ManageFollowProfileInteractorImpl by constructor injection, resolving the preferences and
 * API dependencies from their providers and passing them to the constructor in that order.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageFollowProfileInteractorImpl_Factory implements Factory<ManageFollowProfileInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public ManageFollowProfileInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Each call asks both providers again, so whether interactors share one MvpPreferences or AppApi
   * depends on how those providers are scoped.
   */
  @Override
  public ManageFollowProfileInteractorImpl get() {
    return new ManageFollowProfileInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static ManageFollowProfileInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new ManageFollowProfileInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that construct the interactor
   * without going through providers.
   */
  public static ManageFollowProfileInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new ManageFollowProfileInteractorImpl(preferenceHelper, apiHelper);
  }
}
