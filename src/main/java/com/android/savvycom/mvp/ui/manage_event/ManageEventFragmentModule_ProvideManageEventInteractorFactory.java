/*
 * Turns the module's provideManageEventInteractor method into a Factory for ManageEventInteractor.
 * get() obtains a ManageEventInteractorImpl from the held provider and passes it, with the module,
 * to the static helper. The helper calls the module method and rejects a null result. The module
 * instance and provider are fixed at construction, so every get() call uses the same module.
 */
package com.android.savvycom.mvp.ui.manage_event;

import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor;
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageEventFragmentModule_ProvideManageEventInteractorFactory implements Factory<ManageEventInteractor> {
  private final ManageEventFragmentModule module;

  private final Provider<ManageEventInteractorImpl> interactorProvider;

  public ManageEventFragmentModule_ProvideManageEventInteractorFactory(
      ManageEventFragmentModule module, Provider<ManageEventInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageEventInteractor get() {
    return provideManageEventInteractor(module, interactorProvider.get());
  }

  public static ManageEventFragmentModule_ProvideManageEventInteractorFactory create(
      ManageEventFragmentModule module, Provider<ManageEventInteractorImpl> interactorProvider) {
    return new ManageEventFragmentModule_ProvideManageEventInteractorFactory(module, interactorProvider);
  }

  public static ManageEventInteractor provideManageEventInteractor(
      ManageEventFragmentModule instance, ManageEventInteractorImpl interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideManageEventInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
