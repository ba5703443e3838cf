/*
 * Supplies a SelectAgencyInteractor by taking a SelectAgencyInteractorImpl from the provider and
 * passing it to SelectAgencyFragmentModule.provideSelectAgencyInteractor. get repeats that lookup
 * on every call. The static provideSelectAgencyInteractor lets a caller hand in the module and the
 * impl directly, and it applies the same null check.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory implements Factory<SelectAgencyInteractor> {
  private final SelectAgencyFragmentModule module;

  private final Provider<SelectAgencyInteractorImpl> interactorProvider;

  public SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory(
      SelectAgencyFragmentModule module,
      Provider<SelectAgencyInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectAgencyInteractor get() {
    // The impl is fetched here, on each get, not when the factory is built.
    return provideSelectAgencyInteractor(module, interactorProvider.get());
  }

  public static SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory create(
      SelectAgencyFragmentModule module,
      Provider<SelectAgencyInteractorImpl> interactorProvider) {
    return new SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory(module, interactorProvider);
  }

  public static SelectAgencyInteractor provideSelectAgencyInteractor(
      SelectAgencyFragmentModule instance, SelectAgencyInteractorImpl interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSelectAgencyInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
