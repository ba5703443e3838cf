/*
 * Creates PostDetailLikeInteractorImpl objects from an MvpPreferences and an AppApi. These come
 * from two providers on each get call, or are passed straight to newInstance. The output type
 * matches the input that PostDetailLikeFragmentModule's interactor provision method receives.
 */
package com.android.savvycom.mvp.ui.post_detail_like.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailLikeInteractorImpl_Factory implements Factory<PostDetailLikeInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public PostDetailLikeInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PostDetailLikeInteractorImpl get() {
    // Nothing is cached, so every call yields a fresh interactor. Any sharing of preferences or
    // API objects comes only from how the two providers behave.
    return new PostDetailLikeInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static PostDetailLikeInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new PostDetailLikeInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static PostDetailLikeInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new PostDetailLikeInteractorImpl(preferenceHelper, apiHelper);
  }
}
