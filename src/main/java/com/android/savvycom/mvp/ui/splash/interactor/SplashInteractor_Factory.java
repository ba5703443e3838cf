/*
 * Builds a SplashInteractor from a preferences object and an API object, taking one of each from
 * its provider on every get(). newInstance holds the constructor call, so code that already has
 * both values can skip the providers.
 */
package com.android.savvycom.mvp.ui.splash.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public SplashInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SplashInteractor get() {
    // Arguments are fetched in constructor order, preferences first and then the API, so each
    // get() constructs a new interactor.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static SplashInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new SplashInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static SplashInteractor newInstance(MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new SplashInteractor(preferenceHelper, apiHelper);
  }
}
