/*
 * Supplies the PendingRequestPresenter binding. Every get pulls a PendingRequestPresenterImpl from
 * its Provider and hands it to the module's providePendingRequestPresenter, returning the module's
 * result. The static create and providePendingRequestPresenter let a component build this factory
 * or invoke the module directly.
 */
package com.android.savvycom.mvp.ui.pending_request;

import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenter;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory implements Factory<PendingRequestPresenter> {
  private final PendingRequestFragmentModule module;

  private final Provider<PendingRequestPresenterImpl> presenterProvider;

  public PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory(
      PendingRequestFragmentModule module,
      Provider<PendingRequestPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PendingRequestPresenter get() {
    return providePendingRequestPresenter(module, presenterProvider.get());
  }

  public static PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory create(
      PendingRequestFragmentModule module,
      Provider<PendingRequestPresenterImpl> presenterProvider) {
    return new PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory(module, presenterProvider);
  }

  public static PendingRequestPresenter providePendingRequestPresenter(
      PendingRequestFragmentModule module, PendingRequestPresenterImpl presenter) {
    // The module must not return null here; if it does, checkNotNull throws a NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(module.providePendingRequestPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
