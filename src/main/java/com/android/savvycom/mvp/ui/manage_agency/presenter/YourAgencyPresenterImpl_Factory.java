/*
 * Supplies YourAgencyPresenterImpl objects: three dependencies go through the constructor, and two
 * use cases are written to fields afterwards. get first builds the presenter from the interactor,
 * scheduler provider and composite disposable. It then hands that instance to the static setters
 * of YourAgencyPresenterImpl_MembersInjector, which fill the confirm-delegate and user-profile use
 * case fields. Each get call asks each of the five providers once, so whether presenters share
 * dependencies depends on the providers given to create.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class YourAgencyPresenterImpl_Factory implements Factory<YourAgencyPresenterImpl> {
  private final Provider<YourAgencyInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public YourAgencyPresenterImpl_Factory(Provider<YourAgencyInteractor> interactorProvider,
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

  @Override
  public YourAgencyPresenterImpl get() {
    // The constructor finishes before either use case field is assigned, so code in the
    // presenter's constructor sees both fields unset.
    YourAgencyPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The field writes run in the same order as in
    // YourAgencyPresenterImpl_MembersInjector.injectMembers: the confirm-delegate use case first,
    // then the user-profile use case.
    YourAgencyPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
    // After this line all five dependencies are in place and the instance is returned.
    YourAgencyPresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    return instance;
  }

  public static YourAgencyPresenterImpl_Factory create(
      Provider<YourAgencyInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new YourAgencyPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, confirmDelegateRequestUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Returns a presenter whose two use case fields are still unset; a caller that uses only this
   * method must fill them with the injector's static setters.
   */
  public static YourAgencyPresenterImpl newInstance(YourAgencyInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new YourAgencyPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
