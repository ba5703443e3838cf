/*
 * Builds ConversationSettingInteractorImpl objects by taking a preferences store and an API client
 * from two providers and passing them to the constructor. create wraps the providers in a factory
 * that resolves nothing until get is called. newInstance builds directly from values the caller
 * already holds.
 */
package com.android.savvycom.mvp.ui.conversationSetting.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSettingInteractorImpl_Factory implements Factory<ConversationSettingInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public ConversationSettingInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Each call asks both providers again and builds a new interactor, so whether the two
   * dependencies are shared between results depends on how those providers are bound.
   */
  @Override
  public ConversationSettingInteractorImpl get() {
    return new ConversationSettingInteractorImpl(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static ConversationSettingInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> appApiProvider) {
    return new ConversationSettingInteractorImpl_Factory(preferenceHelperProvider, appApiProvider);
  }

  public static ConversationSettingInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi appApi) {
    return new ConversationSettingInteractorImpl(preferenceHelper, appApi);
  }
}
