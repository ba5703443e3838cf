package com.android.savvycom.mvp.ui.payment.presenter;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentPresenterImpl_Factory<V extends PaymentView, I extends PaymentInteractor> implements Factory<PaymentPresenterImpl<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Asked once per get() for the disposable container handed to the presenter's constructor.
   * Whether presenters share one container depends on how this binding is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  public PaymentPresenterImpl_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
  }

  @Override
  public PaymentPresenterImpl<V, I> get() {
    // The constructor receives three of the four dependencies. The use case is not among them, so
    // it is not yet available while the PaymentPresenterImpl constructor runs.
    PaymentPresenterImpl<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The field is assigned after construction. Skipping this step would leave
    // getLinkUploadMusicUseCase null on the returned presenter.
    PaymentPresenterImpl_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    return instance;
  }

  public static <V extends PaymentView, I extends PaymentInteractor> PaymentPresenterImpl_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    return new PaymentPresenterImpl_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, getLinkUploadMusicUseCaseProvider);
  }

  public static <V extends PaymentView, I extends PaymentInteractor> PaymentPresenterImpl<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PaymentPresenterImpl<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
