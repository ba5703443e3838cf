package com.android.savvycom.mvp.ui.invoice.presenter;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InvoiceFragmentPresenter_Factory<V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> implements Factory<InvoiceFragmentPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Feeds the field-injected use case rather than a constructor argument, so it is read only after
   * the presenter exists.
   */
  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  public InvoiceFragmentPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
  }

  @Override
  public InvoiceFragmentPresenter<V, I> get() {
    // The constructor takes only three of the four dependencies, so the presenter returned here
    // still has its use case field unset.
    InvoiceFragmentPresenter<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Must run after construction: the use case field is therefore still empty inside the
    // constructor and anything it calls, and is only filled before get returns.
    InvoiceFragmentPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    return instance;
  }

  public static <V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> InvoiceFragmentPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    return new InvoiceFragmentPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, getLinkUploadMusicUseCaseProvider);
  }

  public static <V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> InvoiceFragmentPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The type arguments come from the caller's context; nothing is checked at runtime beyond the
    // declared bounds.
    return new InvoiceFragmentPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
