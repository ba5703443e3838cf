/*
 * Builds TierPreviewInteractor instances for Dagger. It reads the preferences helper and the API
 * helper from their providers and passes them to the constructor in that order.
 */
package com.android.savvycom.mvp.ui.tier.preview.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance of its own; every get builds a new interactor.
 */
public final class TierPreviewInteractor_Factory implements Factory<TierPreviewInteractor> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public TierPreviewInteractor_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TierPreviewInteractor get() {
    // Both providers are read on each call, so the interactor shares those helpers only if their
    // providers are scoped.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static TierPreviewInteractor_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new TierPreviewInteractor_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Static path used when a component already holds the two dependencies and wants no factory
   * object.
   */
  public static TierPreviewInteractor newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new TierPreviewInteractor(preferenceHelper, apiHelper);
  }
}
