/*
 * Builds VerifyEmailInteractorImpl objects by constructor injection from an MvpPreferences and an
 * AppApi. The instance form keeps both providers and reads each on every get, while the static
 * newInstance takes ready values, so the two paths share one constructor call.
 */
package com.android.savvycom.mvp.ui.verifyEmail.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailInteractorImpl_Factory implements Factory<VerifyEmailInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public VerifyEmailInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VerifyEmailInteractorImpl get() {
    // Arguments are evaluated left to right, so preferences are requested before the API, in the
    // constructor's parameter order.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static VerifyEmailInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new VerifyEmailInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static VerifyEmailInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new VerifyEmailInteractorImpl(preferenceHelper, apiHelper);
  }
}
