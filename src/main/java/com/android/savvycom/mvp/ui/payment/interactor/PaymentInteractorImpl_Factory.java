/*
 * Builds PaymentInteractorImpl objects for the graph by passing an MvpPreferences and an AppApi to
 * its constructor. get() resolves both providers on every call. newInstance takes ready-made
 * dependencies for callers outside the provider chain.
 */
package com.android.savvycom.mvp.ui.payment.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractorImpl_Factory implements Factory<PaymentInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public PaymentInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PaymentInteractorImpl get() {
    // The argument order must match the constructor: preferences first, then the API. Both
    // providers are asked anew for each interactor built.
    return new PaymentInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static PaymentInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new PaymentInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static PaymentInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new PaymentInteractorImpl(preferenceHelper, apiHelper);
  }
}
