package com.android.savvycom.mvp.ui.search.presenter;

import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;
import com.android.savvycom.mvp.ui.search.view.SearchMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchPresenter_Factory<V extends SearchMVPView, I extends SearchMVPInteractor>
    implements Factory<SearchPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchPresenter<V, I> get() {
    // V never appears among the arguments, so it is fixed only by the factory's declared type.
    return new SearchPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SearchMVPView, I extends SearchMVPInteractor> SearchPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SearchMVPView, I extends SearchMVPInteractor> SearchPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SearchPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
