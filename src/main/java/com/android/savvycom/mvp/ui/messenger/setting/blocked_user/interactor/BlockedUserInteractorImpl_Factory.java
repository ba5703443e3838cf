/*
 * Builds BlockedUserInteractorImpl for Dagger from a preferences provider and an API provider. get
 * resolves both providers on every call and constructs a new interactor. create wraps the
 * providers into a factory, and newInstance builds one from values already in hand.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserInteractorImpl_Factory implements Factory<BlockedUserInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public BlockedUserInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public BlockedUserInteractorImpl get() {
    // Arguments are resolved in constructor order, preferences before API. Each call returns a new
    // object, because this class keeps no instance between calls.
    return new BlockedUserInteractorImpl(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static BlockedUserInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    return new BlockedUserInteractorImpl_Factory(preferenceHelperProvider, appApiProvider);
  }

  public static BlockedUserInteractorImpl newInstance(
      MvpPreferences preferenceHelper, AppApi appApi) {
    return new BlockedUserInteractorImpl(preferenceHelper, appApi);
  }
}
