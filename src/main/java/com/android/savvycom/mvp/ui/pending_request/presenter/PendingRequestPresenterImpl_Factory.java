/*
 * Builds PendingRequestPresenterImpl objects in two phases. First, constructor injection supplies
 * the interactor, the scheduler provider and the composite disposable. Then field injection sets
 * the two use cases through the presenter's members injector. Each of the five providers is read
 * once per get() call. newInstance() alone returns a presenter whose use-case fields are still
 * unset, so a caller using it directly must set those fields itself.
 */
package com.android.savvycom.mvp.ui.pending_request.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PendingRequestPresenterImpl_Factory implements Factory<PendingRequestPresenterImpl> {
  private final Provider<PendingRequestInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable depends on this provider's scoping;
   * the presenter receives it as a constructor argument, not as a field.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public PendingRequestPresenterImpl_Factory(Provider<PendingRequestInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.confirmDelegateRequestUseCaseProvider = confirmDelegateRequestUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  /**
   * The use-case fields are assigned only after the constructor returns, so the presenter's
   * constructor would see them unset if it tried to use them.
   */
  @Override
  public PendingRequestPresenterImpl get() {
    PendingRequestPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The static helpers assign the fields directly from another class in the same package, so
    // those presenter fields cannot be private.
    PendingRequestPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
    PendingRequestPresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; nothing is fetched until get() runs.
   */
  public static PendingRequestPresenterImpl_Factory create(
      Provider<PendingRequestInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new PendingRequestPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, confirmDelegateRequestUseCaseProvider, getUserProfileUseCaseProvider);
  }

  public static PendingRequestPresenterImpl newInstance(PendingRequestInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new PendingRequestPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
