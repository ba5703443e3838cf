package com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractor;
import com.android.savvycom.mvp.ui.base.view.baseeventlistview.BaseEventListView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseEventListPresenterImpl_Factory<V extends BaseEventListView, I extends BaseEventListInteractor> implements Factory<BaseEventListPresenterImpl<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public BaseEventListPresenterImpl_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  /**
   * The presenter is fully constructed before the use cases are assigned, so its constructor
   * cannot rely on markAsGoingEventUseCase or bookmarkUseCase. The providers are queried left to
   * right, interactor first, and every call returns a new presenter.
   */
  @Override
  public BaseEventListPresenterImpl<V, I> get() {
    BaseEventListPresenterImpl<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  public static <V extends BaseEventListView, I extends BaseEventListInteractor> BaseEventListPresenterImpl_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new BaseEventListPresenterImpl_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Covers only the constructor phase, so a presenter obtained here has no use cases until the
   * caller applies the members injector.
   */
  public static <V extends BaseEventListView, I extends BaseEventListInteractor> BaseEventListPresenterImpl<V, I> newInstance(
      I mvpInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BaseEventListPresenterImpl<V, I>(mvpInteractor, schedulerProvider, compositeDisposable);
  }
}
