/*
 * Builds BookmarkEventInteractorImpl objects for Dagger by taking a preferences object and an API
 * object from two providers and passing both to the constructor. create wraps the providers once,
 * and every get call then constructs a fresh interactor from whatever the providers hand back.
 */
package com.android.savvycom.mvp.ui.bookmark.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkEventInteractorImpl_Factory implements Factory<BookmarkEventInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public BookmarkEventInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BookmarkEventInteractorImpl get() {
    // Preferences are fetched before the API, matching the constructor's argument order.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static BookmarkEventInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new BookmarkEventInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static BookmarkEventInteractorImpl newInstance(MvpPreferences preferenceHelper, AppApi apiHelper) {
    return new BookmarkEventInteractorImpl(preferenceHelper, apiHelper);
  }
}
