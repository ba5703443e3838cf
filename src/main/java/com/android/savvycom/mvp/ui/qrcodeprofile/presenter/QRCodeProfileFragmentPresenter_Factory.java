/*
 * Supplies QRCodeProfileFragmentPresenter objects, parameterised by a view type V and an
 * interactor type I. It holds three providers: interactor, scheduler provider and composite
 * disposable. Its get method draws one value from each, in that order, and passes them to the
 * presenter constructor. create wraps a set of providers into a factory, and newInstance builds a
 * presenter directly from values the caller already has.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.presenter;

import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class QRCodeProfileFragmentPresenter_Factory<V extends QRCodeProfileFragmentMVPView, I extends QRCodeProfileFragmentMVPInteractor> implements Factory<QRCodeProfileFragmentPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * get asks this provider on every call, so the provider decides whether presenters share one
   * disposable container or each receives its own.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public QRCodeProfileFragmentPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QRCodeProfileFragmentPresenter<V, I> get() {
    return new QRCodeProfileFragmentPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends QRCodeProfileFragmentMVPView, I extends QRCodeProfileFragmentMVPInteractor> QRCodeProfileFragmentPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QRCodeProfileFragmentPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends QRCodeProfileFragmentMVPView, I extends QRCodeProfileFragmentMVPInteractor> QRCodeProfileFragmentPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new QRCodeProfileFragmentPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
