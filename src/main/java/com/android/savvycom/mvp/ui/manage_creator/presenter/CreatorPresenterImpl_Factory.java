/*
 * Builds CreatorPresenterImpl in two steps: constructor injection with the interactor, scheduler
 * provider and composite disposable, then field injection of ConfirmDelegateRequestUseCase through
 * CreatorPresenterImpl_MembersInjector. The fourth provider is held separately because that
 * dependency is not a constructor argument. Each get returns a new presenter that is fully wired
 * before it is handed back.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreatorPresenterImpl_Factory implements Factory<CreatorPresenterImpl> {
  private final Provider<CreatorInteractor> interactorProvider;

  /**
   * Supplies the SchedulerProvider passed as the second constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Resolved separately from the constructor arguments because the use case is set on a field
   * after construction.
   */
  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  public CreatorPresenterImpl_Factory(Provider<CreatorInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.confirmDelegateRequestUseCaseProvider = confirmDelegateRequestUseCaseProvider;
  }

  @Override
  public CreatorPresenterImpl get() {
    // Constructor arguments are resolved in declared order: interactor, scheduler provider, then
    // composite disposable.
    CreatorPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Must run after construction and before the return; until this line the presenter's
    // confirmDelegateRequestUseCase field is not yet set by the injector.
    CreatorPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
    return instance;
  }

  public static CreatorPresenterImpl_Factory create(Provider<CreatorInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider) {
    return new CreatorPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, confirmDelegateRequestUseCaseProvider);
  }

  /**
   * Performs only the constructor step; callers using this directly must set
   * confirmDelegateRequestUseCase themselves, for example through
   * injectConfirmDelegateRequestUseCase.
   */
  public static CreatorPresenterImpl newInstance(CreatorInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new CreatorPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
