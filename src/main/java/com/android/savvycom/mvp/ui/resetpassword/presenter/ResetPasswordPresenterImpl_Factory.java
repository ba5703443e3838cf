/*
 * Builds ResetPasswordPresenterImpl objects for Dagger from three providers: the interactor, the
 * scheduler source and a CompositeDisposable. The providers are held from construction. Each get
 * call asks each provider for a value before calling the presenter constructor, so whether those
 * values are shared depends on how the providers are bound. newInstance skips the providers for
 * callers that already hold the three values.
 */
package com.android.savvycom.mvp.ui.resetpassword.presenter;

import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResetPasswordPresenterImpl_Factory
    implements Factory<ResetPasswordPresenterImpl> {
  private final Provider<ResetPasswordInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ResetPasswordPresenterImpl_Factory(
      Provider<ResetPasswordInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ResetPasswordPresenterImpl get() {
    // Arguments are pulled in constructor order (interactor, schedulers, disposable), and a new
    // presenter is made on every call.
    return new ResetPasswordPresenterImpl(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static ResetPasswordPresenterImpl_Factory create(
      Provider<ResetPasswordInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ResetPasswordPresenterImpl_Factory(interactorProvider, schedulerProvider, disposableProvider);
  }

  public static ResetPasswordPresenterImpl newInstance(ResetPasswordInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new ResetPasswordPresenterImpl(interactor, schedulerProvider, disposable);
  }
}
