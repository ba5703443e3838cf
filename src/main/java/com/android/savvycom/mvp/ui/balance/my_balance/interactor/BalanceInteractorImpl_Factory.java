/*
 * Builds a BalanceInteractorImpl from the preferences and API objects its two providers return.
 * get() fetches both on each call and passes them to the constructor in that order. The static
 * create and newInstance methods let a component make the factory or the interactor without going
 * through providers.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceInteractorImpl_Factory implements Factory<BalanceInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public BalanceInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BalanceInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static BalanceInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new BalanceInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the interactor directly.
   */
  public static BalanceInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new BalanceInteractorImpl(preferenceHelper, apiHelper);
  }
}
