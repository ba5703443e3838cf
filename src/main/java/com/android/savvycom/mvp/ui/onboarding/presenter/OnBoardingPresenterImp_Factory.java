/*
 * Produces OnBoardingPresenterImp objects through constructor injection with three dependencies:
 * an OnBoardingInteractor, a SchedulerProvider and an RxJava CompositeDisposable. get() asks each
 * Provider for one value per call and hands the values to newInstance, which only invokes the
 * constructor. create just wraps the three Providers.
 */
package com.android.savvycom.mvp.ui.onboarding.presenter;

import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnBoardingPresenterImp_Factory implements Factory<OnBoardingPresenterImp> {
  private final Provider<OnBoardingInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A CompositeDisposable groups RxJava subscriptions so they can be disposed of together. Whether
   * each presenter gets its own container or shares one with other presenters depends on how this
   * Provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OnBoardingPresenterImp_Factory(Provider<OnBoardingInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OnBoardingPresenterImp get() {
    // The values are passed in constructor order: interactor, then schedulers, then disposables.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static OnBoardingPresenterImp_Factory create(
      Provider<OnBoardingInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnBoardingPresenterImp_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static OnBoardingPresenterImp newInstance(OnBoardingInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new OnBoardingPresenterImp(interactor, schedulerProvider, compositeDisposable);
  }
}
