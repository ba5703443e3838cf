/*
 * Builds ConversationListInterator objects from a preferences store and an API client, each taken
 * from its own provider when get is called. create wraps the two providers in a reusable factory,
 * and newInstance builds from values already resolved. The concrete interactor made here is the
 * one the conversation-list module turns into its interface binding.
 */
package com.android.savvycom.mvp.ui.conversationlist.interator;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListInterator_Factory implements Factory<ConversationListInterator> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public ConversationListInterator_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public ConversationListInterator get() {
    return new ConversationListInterator(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static ConversationListInterator_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> appApiProvider) {
    return new ConversationListInterator_Factory(preferenceHelperProvider, appApiProvider);
  }

  public static ConversationListInterator newInstance(MvpPreferences preferenceHelper,
      AppApi appApi) {
    return new ConversationListInterator(preferenceHelper, appApi);
  }
}
