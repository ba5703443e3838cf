/*
 * Builds BaseSocialAccountInteractorImpl objects for Dagger from two providers, one for
 * MvpPreferences and one for AppApi. The injector calls create once to wrap the providers, then
 * calls get each time it needs an interactor. newInstance skips the providers for callers that
 * already hold both dependencies.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSocialAccountInteractorImpl_Factory implements Factory<BaseSocialAccountInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public BaseSocialAccountInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BaseSocialAccountInteractorImpl get() {
    // Asks both providers again on every call and builds a new interactor, so whether the two
    // dependencies are shared depends on how the providers are scoped, not on this factory.
    return new BaseSocialAccountInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static BaseSocialAccountInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new BaseSocialAccountInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static BaseSocialAccountInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new BaseSocialAccountInteractorImpl(preferenceHelper, apiHelper);
  }
}
