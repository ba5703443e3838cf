/*
 * Builds CreatorInteractorImpl for injection by fetching MvpPreferences and AppApi from their
 * providers on each get and passing them to the constructor in that order.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorInteractorImpl_Factory implements Factory<CreatorInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public CreatorInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CreatorInteractorImpl get() {
    // Both dependencies are resolved at call time, preferences first and then the API, so a new
    // interactor is created per call unless a caller caches it.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static CreatorInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new CreatorInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static CreatorInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    // Argument order matches the CreatorInteractorImpl constructor, preferences before API.
    return new CreatorInteractorImpl(preferenceHelper, apiHelper);
  }
}
