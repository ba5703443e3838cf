/*
 * Builds a PinMessageHistoryFragmentInteractor for Dagger by taking one MvpPreferences and one
 * AppApi from its two providers and passing them to the interactor's constructor. Callers either
 * keep a factory from create and call get whenever they need an instance, or call newInstance with
 * dependencies they already hold.
 */
package com.android.savvycom.mvp.ui.pin_message_history.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinMessageHistoryFragmentInteractor_Factory implements Factory<PinMessageHistoryFragmentInteractor> {
  private final Provider<MvpPreferences> mvpPreferencesProvider;

  private final Provider<AppApi> apiHelperProvider;

  public PinMessageHistoryFragmentInteractor_Factory(
      Provider<MvpPreferences> mvpPreferencesProvider, Provider<AppApi> apiHelperProvider) {
    this.mvpPreferencesProvider = mvpPreferencesProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PinMessageHistoryFragmentInteractor get() {
    // Each call queries both providers again, preferences first, because Java evaluates arguments
    // left to right. Whether interactors end up sharing those objects depends on how the providers
    // are scoped.
    return new PinMessageHistoryFragmentInteractor(mvpPreferencesProvider.get(), apiHelperProvider.get());
  }

  public static PinMessageHistoryFragmentInteractor_Factory create(
      Provider<MvpPreferences> mvpPreferencesProvider, Provider<AppApi> apiHelperProvider) {
    return new PinMessageHistoryFragmentInteractor_Factory(mvpPreferencesProvider, apiHelperProvider);
  }

  public static PinMessageHistoryFragmentInteractor newInstance(MvpPreferences mvpPreferences,
      AppApi apiHelper) {
    return new PinMessageHistoryFragmentInteractor(mvpPreferences, apiHelper);
  }
}
