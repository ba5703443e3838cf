/*
 * Creates ReplyCommentInteractor objects from a preferences provider and an API provider. On every
 * get call it asks each provider for a value and passes both to the constructor in that order.
 * create builds the factory from providers, while newInstance constructs the interactor from
 * values the caller already holds.
 */
package com.android.savvycom.mvp.ui.replyComment.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyCommentInteractor_Factory implements Factory<ReplyCommentInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> appApiProvider;

  public ReplyCommentInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Nothing is cached here, so repeated calls build separate interactors.
   */
  @Override
  public ReplyCommentInteractor get() {
    return new ReplyCommentInteractor(preferenceHelperProvider.get(), appApiProvider.get());
  }

  public static ReplyCommentInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> appApiProvider) {
    return new ReplyCommentInteractor_Factory(preferenceHelperProvider, appApiProvider);
  }

  public static ReplyCommentInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi appApi) {
    return new ReplyCommentInteractor(preferenceHelper, appApi);
  }
}
