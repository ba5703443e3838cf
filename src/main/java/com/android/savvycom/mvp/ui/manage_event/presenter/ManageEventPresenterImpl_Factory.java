/*
 * Constructs ManageEventPresenterImpl objects from three dependencies: the event interactor, a
 * SchedulerProvider and an RxJava CompositeDisposable. The factory holds one provider for each.
 * get() asks all three for a value and passes them to the constructor, so each call yields a new
 * presenter object. newInstance skips the providers for callers that already hold the values.
 */
package com.android.savvycom.mvp.ui.manage_event.presenter;

import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManageEventPresenterImpl_Factory implements Factory<ManageEventPresenterImpl> {
  private final Provider<ManageEventInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ManageEventPresenterImpl_Factory(Provider<ManageEventInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ManageEventPresenterImpl get() {
    // The providers are called in constructor parameter order: interactor, schedulers, then
    // disposables. Whether each value is shared or new depends on how it is bound, not on this
    // class.
    return new ManageEventPresenterImpl(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ManageEventPresenterImpl_Factory create(
      Provider<ManageEventInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ManageEventPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static ManageEventPresenterImpl newInstance(ManageEventInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ManageEventPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
