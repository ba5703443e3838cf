/*
 * Constructs CreateEditEventInteractorImpl from the preferences store (MvpPreferences) and the
 * network API (AppApi). get() resolves both from Providers, while newInstance takes ready
 * instances.
 */
package com.android.savvycom.mvp.ui.create_edit_event.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEditEventInteractorImpl_Factory implements Factory<CreateEditEventInteractorImpl> {
  private final Provider<MvpPreferences> preferenceHelperProvider;

  private final Provider<AppApi> apiHelperProvider;

  public CreateEditEventInteractorImpl_Factory(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CreateEditEventInteractorImpl get() {
    return new CreateEditEventInteractorImpl(preferenceHelperProvider.get(), apiHelperProvider.get());
  }

  public static CreateEditEventInteractorImpl_Factory create(
      Provider<MvpPreferences> preferenceHelperProvider,
      Provider<AppApi> apiHelperProvider) {
    return new CreateEditEventInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
  }

  public static CreateEditEventInteractorImpl newInstance(MvpPreferences preferenceHelper,
      AppApi apiHelper) {
    return new CreateEditEventInteractorImpl(preferenceHelper, apiHelper);
  }
}
