/*
 * Creates EditBankInfoInteractorImpl objects by constructor injection. It passes in the
 * preferences and API objects taken from its two providers.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBankInfoInteractorImpl_Factory implements Factory<EditBankInfoInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public EditBankInfoInteractorImpl_Factory(Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EditBankInfoInteractorImpl get() {
    // Each call asks both providers once and builds a new interactor, so this factory keeps no
    // instance between calls.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static EditBankInfoInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider, Provider<AppApi> apiHelperProvider) {
    return new EditBankInfoInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * The argument order must match the EditBankInfoInteractorImpl constructor: preferences first,
   * then the API object.
   */
  public static EditBankInfoInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new EditBankInfoInteractorImpl(preferenceHelper, apiHelper);
  }
}
