/*
 * Supplies SelectAgencyPresenterImpl objects in two steps: constructor injection of the
 * interactor, scheduler provider and composite disposable, then a field write for the follow-user
 * use case. The field write goes through SelectAgencyPresenterImpl_MembersInjector, so this
 * factory and the standalone members injector set the field in the same way. Each get call asks
 * each of the four providers once.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectAgencyPresenterImpl_Factory implements Factory<SelectAgencyPresenterImpl> {
  private final Provider<SelectAgencyInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public SelectAgencyPresenterImpl_Factory(Provider<SelectAgencyInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public SelectAgencyPresenterImpl get() {
    // The constructor runs before followUserUseCase is assigned, so code in the presenter's
    // constructor still sees that field unset.
    SelectAgencyPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This step sets the field on the instance that was just built; without it the presenter would
    // have no follow-user use case.
    SelectAgencyPresenterImpl_MembersInjector.injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    return instance;
  }

  public static SelectAgencyPresenterImpl_Factory create(
      Provider<SelectAgencyInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new SelectAgencyPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, followUserUseCaseProvider);
  }

  /**
   * Returns a presenter with only its constructor arguments set; a caller that uses this method
   * alone must set followUserUseCase itself, for example with injectFollowUserUseCase.
   */
  public static SelectAgencyPresenterImpl newInstance(SelectAgencyInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SelectAgencyPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
