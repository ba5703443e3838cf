/*
 * Builds ChatSettingInteractorImpl objects for Dagger. The two stored providers are read on every
 * get() call, and their values are passed to the static newInstance, which calls the constructor.
 * create wraps the providers in a new factory.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingInteractorImpl_Factory implements Factory<ChatSettingInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public ChatSettingInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public ChatSettingInteractorImpl get() {
    // Nothing is cached here. Each call asks both providers again and returns a new interactor, so
    // any sharing depends on what the providers return.
    return newInstance(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static ChatSettingInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> appApiProvider) {
    return new ChatSettingInteractorImpl_Factory(preferenceHelperProvider, appApiProvider);
  }

  public static ChatSettingInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi appApi) {
    return new ChatSettingInteractorImpl(preferenceHelper, appApi);
  }
}
