/*
 * Builds a TierListInteractor through its constructor from preferences and an API client, each
 * taken from a provider. get() asks both providers again on every call and returns a new
 * interactor each time.
 */
package com.android.savvycom.mvp.ui.tier.manager.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierListInteractor_Factory implements Factory<TierListInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public TierListInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TierListInteractor get() {
    // Preferences are fetched before the API; both become constructor arguments, so a provider
    // that fails stops creation before the interactor exists.
    return new TierListInteractor(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static TierListInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new TierListInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Builds the interactor directly from instances the caller already holds, with no providers
   * involved.
   */
  public static TierListInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new TierListInteractor(preferenceHelper, apiHelper);
  }
}
