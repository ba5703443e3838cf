/*
 * Builds EditProfileFragmentInteractorImpl objects from a preferences provider and an API
 * provider. Each get() draws one value from both providers and passes them to newInstance, which
 * runs the constructor, so each call yields a new interactor.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileFragmentInteractorImpl_Factory implements Factory<EditProfileFragmentInteractorImpl> {
  /**
   * Held as providers, not values, so the preferences and API objects are fetched on every get()
   * rather than once when the factory is built.
   */
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public EditProfileFragmentInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EditProfileFragmentInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static EditProfileFragmentInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new EditProfileFragmentInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static EditProfileFragmentInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new EditProfileFragmentInteractorImpl(preferenceHelper, apiHelper);
  }
}
