package com.android.savvycom.mvp.ui.search_result.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultPresenter_Factory<V extends SearchResultMVPView, I extends SearchResultMVPInteractor> implements Factory<SearchResultPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public SearchResultPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public SearchResultPresenter<V, I> get() {
    // newInstance alone leaves followUserUseCase unset, so callers that use it directly must
    // inject that field themselves.
    SearchResultPresenter<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The field write happens after construction, so the use case is not yet available to any code
    // running inside the presenter's constructor.
    SearchResultPresenter_MembersInjector.injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    return instance;
  }

  public static <V extends SearchResultMVPView, I extends SearchResultMVPInteractor> SearchResultPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new SearchResultPresenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider, followUserUseCaseProvider);
  }

  public static <V extends SearchResultMVPView, I extends SearchResultMVPInteractor> SearchResultPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SearchResultPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
