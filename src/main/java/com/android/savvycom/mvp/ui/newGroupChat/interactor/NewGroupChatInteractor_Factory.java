/*
 * Creates NewGroupChatInteractor objects for Dagger from a preferences provider and an AppApi
 * provider. It does this through the static newInstance, which calls the constructor. create
 * builds the factory from the two providers.
 */
package com.android.savvycom.mvp.ui.newGroupChat.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGroupChatInteractor_Factory implements Factory<NewGroupChatInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public NewGroupChatInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public NewGroupChatInteractor get() {
    // Both providers are asked on each call, and every call constructs a new interactor.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static NewGroupChatInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new NewGroupChatInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * aApiHelper is passed second, matching the constructor's order of preferences first, then the
   * API.
   */
  public static NewGroupChatInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi aApiHelper) {
    return new NewGroupChatInteractor(preferenceHelper, aApiHelper);
  }
}
