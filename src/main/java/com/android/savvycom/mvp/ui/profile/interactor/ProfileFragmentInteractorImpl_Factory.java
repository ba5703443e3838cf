/*
 * Creates ProfileFragmentInteractorImpl for Dagger from the preferences store and the network API.
 * get() resolves the two providers in order, preferences first, and passes the results to
 * newInstance. newInstance is a plain constructor call that can also be used without Dagger, while
 * create only stores the providers.
 */
package com.android.savvycom.mvp.ui.profile.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragmentInteractorImpl_Factory implements Factory<ProfileFragmentInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public ProfileFragmentInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ProfileFragmentInteractorImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static ProfileFragmentInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new ProfileFragmentInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Arguments reach the constructor in the same order as the fields, preferences before the API.
   */
  public static ProfileFragmentInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new ProfileFragmentInteractorImpl(preferenceHelper, apiHelper);
  }
}
