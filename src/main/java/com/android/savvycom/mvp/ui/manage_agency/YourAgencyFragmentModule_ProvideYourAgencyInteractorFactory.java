/*
 * Supplies a YourAgencyInteractor. get takes a YourAgencyInteractorImpl from the provider and
 * passes it to YourAgencyFragmentModule.provideYourAgencyInteractor. The static method does that
 * same call for a given module and impl, and rejects a null answer, so callers of either path
 * never receive null.
 */
package com.android.savvycom.mvp.ui.manage_agency;

import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory implements Factory<YourAgencyInteractor> {
  private final YourAgencyFragmentModule module;

  private final Provider<YourAgencyInteractorImpl> interactorProvider;

  public YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory(
      YourAgencyFragmentModule module,
      Provider<YourAgencyInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public YourAgencyInteractor get() {
    // The provider is asked for an impl on every get, not once when the factory is built.
    return provideYourAgencyInteractor(module, interactorProvider.get());
  }

  public static YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory create(
      YourAgencyFragmentModule module,
      Provider<YourAgencyInteractorImpl> interactorProvider) {
    return new YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory(module, interactorProvider);
  }

  public static YourAgencyInteractor provideYourAgencyInteractor(
      YourAgencyFragmentModule instance, YourAgencyInteractorImpl interactor) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideYourAgencyInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
