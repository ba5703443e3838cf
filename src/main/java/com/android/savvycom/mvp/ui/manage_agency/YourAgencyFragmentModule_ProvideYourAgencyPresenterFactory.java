/*
 * Supplies a YourAgencyPresenter. get takes a YourAgencyPresenterImpl from the provider and hands
 * it to YourAgencyFragmentModule.provideYourAgencyPresenter. The static method can be called
 * directly with a module and an impl, and a null answer is rejected, so neither path returns null.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory implements Factory<YourAgencyPresenter> {
  private final YourAgencyFragmentModule module;

  private final Provider<YourAgencyPresenterImpl> presenterProvider;

  public YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory(
      YourAgencyFragmentModule module,
      Provider<YourAgencyPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public YourAgencyPresenter get() {
    // The impl is looked up again on each get call.
    return provideYourAgencyPresenter(module, presenterProvider.get());
  }

  public static YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory create(
      YourAgencyFragmentModule module,
      Provider<YourAgencyPresenterImpl> presenterProvider) {
    return new YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory(module, presenterProvider);
  }

  public static YourAgencyPresenter provideYourAgencyPresenter(
      YourAgencyFragmentModule instance, YourAgencyPresenterImpl presenter) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideYourAgencyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
