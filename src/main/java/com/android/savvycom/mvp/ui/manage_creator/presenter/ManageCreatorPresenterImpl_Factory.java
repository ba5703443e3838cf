/*
 * Builds ManageCreatorPresenterImpl through constructor injection alone: get resolves the
 * interactor, scheduler provider and composite disposable from their providers and passes them to
 * the constructor. Unlike the creator presenter, no fields are set after construction, so the
 * returned object is complete as soon as the constructor finishes.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter;

import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManageCreatorPresenterImpl_Factory implements Factory<ManageCreatorPresenterImpl> {
  private final Provider<ManageCreatorInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Provides the CompositeDisposable passed as the third constructor argument.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ManageCreatorPresenterImpl_Factory(Provider<ManageCreatorInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ManageCreatorPresenterImpl get() {
    // A new presenter is created on every call, each built from fresh provider lookups.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ManageCreatorPresenterImpl_Factory create(
      Provider<ManageCreatorInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ManageCreatorPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static ManageCreatorPresenterImpl newInstance(ManageCreatorInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Argument order must match the ManageCreatorPresenterImpl constructor: interactor, scheduler
    // provider, composite disposable.
    return new ManageCreatorPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
