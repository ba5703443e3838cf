/*
 * Builds AddFriendToChatInteractorImpl objects for Dagger from a preferences dependency and an API
 * dependency, each held as a Provider. get() asks both Providers at call time and passes the
 * results to the constructor. newInstance takes values the caller already has and skips the
 * Providers.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendToChatInteractorImpl_Factory implements Factory<AddFriendToChatInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public AddFriendToChatInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Creates a new interactor on every call. Whether the preferences and API objects are shared
   * between interactors is decided by their Providers, not here.
   */
  @Override
  public AddFriendToChatInteractorImpl get() {
    return new AddFriendToChatInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static AddFriendToChatInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new AddFriendToChatInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static AddFriendToChatInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new AddFriendToChatInteractorImpl(preferenceHelper, apiHelper);
  }
}
