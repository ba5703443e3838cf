/*
 * Supplies the PendingRequestInteractor binding. Each get call takes a
 * PendingRequestInteractorImpl from its Provider and returns what the module's
 * providePendingRequestInteractor makes of it. The static create builds the factory, and the
 * static provide method lets a component call the module without an instance of this class.
 */
package com.android.savvycom.mvp.ui.pending_request;

import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor;
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory implements Factory<PendingRequestInteractor> {
  private final PendingRequestFragmentModule module;

  private final Provider<PendingRequestInteractorImpl> interactorProvider;

  public PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory(
      PendingRequestFragmentModule module,
      Provider<PendingRequestInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PendingRequestInteractor get() {
    return providePendingRequestInteractor(module, interactorProvider.get());
  }

  public static PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory create(
      PendingRequestFragmentModule module,
      Provider<PendingRequestInteractorImpl> interactorProvider) {
    return new PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory(module, interactorProvider);
  }

  public static PendingRequestInteractor providePendingRequestInteractor(
      PendingRequestFragmentModule module, PendingRequestInteractorImpl interactor) {
    // A null from the module is rejected with a NullPointerException carrying this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(module.providePendingRequestInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
