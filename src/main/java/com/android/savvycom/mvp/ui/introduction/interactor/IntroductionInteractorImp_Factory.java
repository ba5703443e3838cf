/*
 * Creates IntroductionInteractorImp instances for injection, giving each one the preferences store
 * and the API client obtained from two providers.
 */
package com.android.savvycom.mvp.ui.introduction.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionInteractorImp_Factory implements Factory<IntroductionInteractorImp> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public IntroductionInteractorImp_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Requests both dependencies on every call and constructs a new interactor, so two calls give
   * two objects even if the providers return shared dependencies.
   */
  @Override
  public IntroductionInteractorImp get() {
    return new IntroductionInteractorImp(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static IntroductionInteractorImp_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new IntroductionInteractorImp_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Builds the interactor from objects the caller already has, with no providers involved; the
   * arguments go to the constructor unchanged.
   */
  public static IntroductionInteractorImp newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new IntroductionInteractorImp(preferenceHelper, apiHelper);
  }
}
