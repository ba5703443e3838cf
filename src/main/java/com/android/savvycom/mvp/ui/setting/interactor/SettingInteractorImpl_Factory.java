/*
 * Builds SettingInteractorImpl from a preferences store and an API client, drawing each from its
 * own provider on every get. newInstance holds the constructor call, so code that already has both
 * values can build one without providers. create wires the two providers.
 */
package com.android.savvycom.mvp.ui.setting.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingInteractorImpl_Factory implements Factory<SettingInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public SettingInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SettingInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static SettingInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new SettingInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Arguments are passed in constructor order: preferences first, then the API client.
   */
  public static SettingInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new SettingInteractorImpl(preferenceHelper, apiHelper);
  }
}
