/*
 * Builds CreatePostFragmentInteractorImpl from a preferences store and the network API, each
 * resolved through its own provider on every request.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostFragmentInteractorImpl_Factory implements Factory<CreatePostFragmentInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public CreatePostFragmentInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Makes a new interactor on every call; the providers are asked in constructor order,
   * preferences first, then the API.
   */
  @Override
  public CreatePostFragmentInteractorImpl get() {
    return new CreatePostFragmentInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static CreatePostFragmentInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new CreatePostFragmentInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Builds straight from ready instances and never touches any provider.
   */
  public static CreatePostFragmentInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new CreatePostFragmentInteractorImpl(preferenceHelper, apiHelper);
  }
}
