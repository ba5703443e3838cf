/*
 * Builds ManageCreatorInteractorImpl for injection: get resolves MvpPreferences and AppApi from
 * the stored providers and hands both to the constructor, creating a new interactor on every call.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageCreatorInteractorImpl_Factory implements Factory<ManageCreatorInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public ManageCreatorInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ManageCreatorInteractorImpl get() {
    // Providers are queried only here, so the factory can be built before its dependencies are
    // ready.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static ManageCreatorInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new ManageCreatorInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static ManageCreatorInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    // Static constructor call usable without a factory; parameters follow the
    // ManageCreatorInteractorImpl constructor order, preferences then API.
    return new ManageCreatorInteractorImpl(preferenceHelper, apiHelper);
  }
}
