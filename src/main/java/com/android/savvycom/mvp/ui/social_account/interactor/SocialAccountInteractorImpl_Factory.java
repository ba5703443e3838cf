/*
 * Builds a SocialAccountInteractorImpl from an MvpPreferences and an AppApi, each fetched from its
 * provider when get() is called. newInstance is the static path that takes values already
 * resolved.
 */
package com.android.savvycom.mvp.ui.social_account.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialAccountInteractorImpl_Factory implements Factory<SocialAccountInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public SocialAccountInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SocialAccountInteractorImpl get() {
    // Preferences are resolved before the API, and both go positionally into newInstance.
    // Reordering the constructor parameters means changing this call too.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static SocialAccountInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new SocialAccountInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Constructs directly from the two values, preferences then API, without checking either for
   * null.
   */
  public static SocialAccountInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new SocialAccountInteractorImpl(preferenceHelper, apiHelper);
  }
}
