/*
 * Builds UpgradeLevelCreatorInteractorImpl by constructor injection from a preferences store and
 * an API helper. get() resolves both providers on every call and passes the results in constructor
 * order. newInstance does the same construction for callers that already hold both values, with no
 * providers involved.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeLevelCreatorInteractorImpl_Factory implements Factory<UpgradeLevelCreatorInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public UpgradeLevelCreatorInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public UpgradeLevelCreatorInteractorImpl get() {
    // Preferences come first and the API second, matching the constructor's parameter order.
    return new UpgradeLevelCreatorInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static UpgradeLevelCreatorInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new UpgradeLevelCreatorInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * No providers are touched here, so any caching or scoping the providers would apply does not
   * happen.
   */
  public static UpgradeLevelCreatorInteractorImpl newInstance(MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new UpgradeLevelCreatorInteractorImpl(preferenceHelper, apiHelper);
  }
}
