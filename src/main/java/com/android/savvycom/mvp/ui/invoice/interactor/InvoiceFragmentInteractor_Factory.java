/*
 * Builds InvoiceFragmentInteractor objects for Dagger by taking a preferences store and an API
 * client from two providers and passing them to the interactor's constructor. create wraps the
 * providers in a factory, and get reads both providers before delegating to newInstance.
 */
package com.android.savvycom.mvp.ui.invoice.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceFragmentInteractor_Factory implements Factory<InvoiceFragmentInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public InvoiceFragmentInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public InvoiceFragmentInteractor get() {
    // A new interactor is made on every call, and both providers are asked again each time, so
    // whether instances are shared depends on how those providers are scoped.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static InvoiceFragmentInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new InvoiceFragmentInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build an interactor without going
   * through providers.
   */
  public static InvoiceFragmentInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new InvoiceFragmentInteractor(preferenceHelper, apiHelper);
  }
}
