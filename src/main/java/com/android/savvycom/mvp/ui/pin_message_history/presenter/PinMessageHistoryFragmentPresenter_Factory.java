package com.android.savvycom.mvp.ui.pin_message_history.presenter;

import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PinMessageHistoryFragmentPresenter_Factory<V extends PinMessageHistoryFragmentMVPView, I extends PinMessageHistoryFragmentMVPInteractor> implements Factory<PinMessageHistoryFragmentPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PinMessageHistoryFragmentPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PinMessageHistoryFragmentPresenter<V, I> get() {
    // The diamond infers PinMessageHistoryFragmentPresenter<V, I> from the return type. The
    // providers are queried in the order interactor, scheduler, disposable, which matches the
    // constructor's parameter order. A new presenter is built on every call, so each one receives
    // whatever CompositeDisposable the provider returns at that moment.
    return new PinMessageHistoryFragmentPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PinMessageHistoryFragmentMVPView, I extends PinMessageHistoryFragmentMVPInteractor> PinMessageHistoryFragmentPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PinMessageHistoryFragmentPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PinMessageHistoryFragmentMVPView, I extends PinMessageHistoryFragmentMVPInteractor> PinMessageHistoryFragmentPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new PinMessageHistoryFragmentPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
