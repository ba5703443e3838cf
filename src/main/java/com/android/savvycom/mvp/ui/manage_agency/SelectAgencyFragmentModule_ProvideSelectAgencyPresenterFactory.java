/*
 * Supplies a SelectAgencyPresenter. get takes a SelectAgencyPresenterImpl from the provider and
 * hands it to SelectAgencyFragmentModule.provideSelectAgencyPresenter. The module's answer is
 * returned only if it is non-null. The static method can also be called directly with a module and
 * an impl, without the stored provider.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory implements Factory<SelectAgencyPresenter> {
  private final SelectAgencyFragmentModule module;

  private final Provider<SelectAgencyPresenterImpl> presenterProvider;

  public SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory(
      SelectAgencyFragmentModule module,
      Provider<SelectAgencyPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelectAgencyPresenter get() {
    // Each get call fetches the impl from the provider again.
    return provideSelectAgencyPresenter(module, presenterProvider.get());
  }

  public static SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory create(
      SelectAgencyFragmentModule module,
      Provider<SelectAgencyPresenterImpl> presenterProvider) {
    return new SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory(module, presenterProvider);
  }

  public static SelectAgencyPresenter provideSelectAgencyPresenter(
      SelectAgencyFragmentModule instance, SelectAgencyPresenterImpl presenter) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.provideSelectAgencyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
