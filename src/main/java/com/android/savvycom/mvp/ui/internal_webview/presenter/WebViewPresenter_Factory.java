package com.android.savvycom.mvp.ui.internal_webview.presenter;

import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebViewPresenter_Factory<V extends WebViewMVPView, I extends WebViewMVPInteractor>
    implements Factory<WebViewPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Read on every get, so whether presenters share one CompositeDisposable depends only on how
   * this provider is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WebViewPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Pulls the three dependencies in constructor order and returns a new presenter on each call; no
   * presenter is kept between calls.
   */
  @Override
  public WebViewPresenter<V, I> get() {
    return new WebViewPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends WebViewMVPView, I extends WebViewMVPInteractor> WebViewPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WebViewPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Does the same wiring as get, but with ready objects, so a presenter can be built without any
   * Provider.
   */
  public static <V extends WebViewMVPView, I extends WebViewMVPInteractor> WebViewPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WebViewPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
