/*
 * Builds a VipFanzFragmentInteractor from an MvpPreferences and an AppApi. On each get call it
 * takes both from their providers and passes them to the constructor. create only wraps the
 * providers, and newInstance builds the interactor from values that are already in hand.
 */
package com.android.savvycom.mvp.ui.vipfanztab.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipFanzFragmentInteractor_Factory
    implements Factory<VipFanzFragmentInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public VipFanzFragmentInteractor_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VipFanzFragmentInteractor get() {
    // The arguments follow the constructor's order: preferences first, then the API.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static VipFanzFragmentInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new VipFanzFragmentInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * This path skips providers entirely, so the caller decides which preferences and API instances
   * the interactor receives.
   */
  public static VipFanzFragmentInteractor newInstance(
      MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new VipFanzFragmentInteractor(preferenceHelper, apiHelper);
  }
}
