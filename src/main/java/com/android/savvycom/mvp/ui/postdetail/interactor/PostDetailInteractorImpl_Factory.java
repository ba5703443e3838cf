/*
 * Builds PostDetailInteractorImpl objects for Dagger from a preferences source and an API client.
 * get() pulls both values from their providers on each call and passes them to the constructor.
 * The static newInstance lets other code build the same object from values it already holds,
 * without going through providers.
 */
package com.android.savvycom.mvp.ui.postdetail.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailInteractorImpl_Factory implements Factory<PostDetailInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public PostDetailInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PostDetailInteractorImpl get() {
    // Arguments are passed in constructor order, preferences first and API second; swapping the
    // two providers would not compile because their types differ.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static PostDetailInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new PostDetailInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Performs no checks of its own, so null arguments are passed unchanged to the constructor.
   */
  public static PostDetailInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new PostDetailInteractorImpl(preferenceHelper, apiHelper);
  }
}
