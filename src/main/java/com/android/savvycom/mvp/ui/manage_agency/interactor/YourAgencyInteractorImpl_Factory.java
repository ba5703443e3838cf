/*
 * Builds YourAgencyInteractorImpl objects from a preferences provider and an API provider. Each
 * get call takes one value from each provider and passes them to the constructor through
 * newInstance. Whether repeated calls share those values depends on the providers passed to
 * create.
 */
package com.android.savvycom.mvp.ui.manage_agency.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourAgencyInteractorImpl_Factory implements Factory<YourAgencyInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public YourAgencyInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public YourAgencyInteractorImpl get() {
    // The preferences value is fetched before the API value, matching the constructor's
    // parameters; an exception from either provider escapes get.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static YourAgencyInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new YourAgencyInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Builds the interactor from ready values and does no provider lookups.
   */
  public static YourAgencyInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new YourAgencyInteractorImpl(preferenceHelper, apiHelper);
  }
}
