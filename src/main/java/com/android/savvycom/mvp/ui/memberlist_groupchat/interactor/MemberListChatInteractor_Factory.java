/*
 * Builds MemberListChatInteractor objects for Dagger from an MvpPreferences and an AppApi. get
 * draws both from their providers and passes them to newInstance, which calls the constructor.
 * create and newInstance are static, so other factories can use them without holding an instance.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListChatInteractor_Factory implements Factory<MemberListChatInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public MemberListChatInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MemberListChatInteractor get() {
    // Draws the arguments in constructor order, preferences first and then the API. A new
    // interactor is built on every call.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static MemberListChatInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new MemberListChatInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static MemberListChatInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new MemberListChatInteractor(preferenceHelper, apiHelper);
  }
}
