/*
 * Creates OnBoardingInteractorImp objects by constructor injection, passing in a preferences store
 * and an API client taken from two Providers. get() draws values from both Providers on each call
 * and forwards them to newInstance, which only calls the constructor. create does nothing more
 * than package the Providers into a factory.
 */
package com.android.savvycom.mvp.ui.onboarding.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingInteractorImp_Factory implements Factory<OnBoardingInteractorImp> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public OnBoardingInteractorImp_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public OnBoardingInteractorImp get() {
    // Argument order matters: the preferences come first and the API second, matching the
    // constructor's parameter list.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static OnBoardingInteractorImp_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new OnBoardingInteractorImp_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static OnBoardingInteractorImp newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new OnBoardingInteractorImp(preferenceHelper, apiHelper);
  }
}
