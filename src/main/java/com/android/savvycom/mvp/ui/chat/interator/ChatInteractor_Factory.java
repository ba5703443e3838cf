/*
 * Builds ChatInteractor instances for Dagger from an MvpPreferences and an AppApi. get() asks both
 * providers, preferences first, and passes the results to newInstance, which calls the
 * ChatInteractor constructor directly. create only wraps the two providers in a new factory.
 */
package com.android.savvycom.mvp.ui.chat.interator;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInteractor_Factory implements Factory<ChatInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public ChatInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public ChatInteractor get() {
    return newInstance(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static ChatInteractor_Factory create(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    return new ChatInteractor_Factory(preferenceHelperProvider, appApiProvider);
  }

  /**
   * Usable without a factory when both dependencies are already in hand; every call returns a new
   * ChatInteractor.
   */
  public static ChatInteractor newInstance(MvpPreferences preferenceHelper, AppApi appApi) {
    return new ChatInteractor(preferenceHelper, appApi);
  }
}
