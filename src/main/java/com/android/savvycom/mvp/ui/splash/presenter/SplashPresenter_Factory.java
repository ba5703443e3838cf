/*
 * Supplies SplashPresenter instances from three providers, one per constructor argument. get pulls
 * each provider once, in argument order, and builds a new presenter on every call. create wraps
 * the providers, while newInstance builds from ready values without any provider.
 */
package com.android.savvycom.mvp.ui.splash.presenter;

import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a SplashPresenter from its three constructor arguments; it has no injected fields.
 */
public final class SplashPresenter_Factory<V extends SplashMVPView, I extends SplashMVPInteractor>
    implements Factory<SplashPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SplashPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SplashPresenter<V, I> get() {
    // Each call gives a new presenter; two presenters share a disposable only if the disposable
    // provider returns the same instance twice.
    return new SplashPresenter<>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static <V extends SplashMVPView, I extends SplashMVPInteractor> SplashPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SplashPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Needs no factory instance; V appears in no parameter, so it is inferred from where the result
   * is assigned.
   */
  public static <V extends SplashMVPView, I extends SplashMVPInteractor> SplashPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new SplashPresenter<>(interactor, schedulerProvider, disposable);
  }
}
