/*
 * Builds QRCodeProfileFragmentInteractor objects by taking a preferences object and an API object
 * from two providers and passing them to the interactor's constructor. The create-then-get path
 * resolves both dependencies each time get runs. newInstance skips the providers for callers that
 * already hold the two values.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeProfileFragmentInteractor_Factory implements Factory<QRCodeProfileFragmentInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public QRCodeProfileFragmentInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Each call asks both providers again and constructs a new interactor, so whether the
   * dependencies are shared is decided by the providers, not by this factory.
   */
  @Override
  public QRCodeProfileFragmentInteractor get() {
    return new QRCodeProfileFragmentInteractor(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static QRCodeProfileFragmentInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new QRCodeProfileFragmentInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static QRCodeProfileFragmentInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new QRCodeProfileFragmentInteractor(preferenceHelper, apiHelper);
  }
}
