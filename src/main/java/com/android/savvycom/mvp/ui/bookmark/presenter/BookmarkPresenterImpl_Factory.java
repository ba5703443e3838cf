/*
 * Produces BookmarkPresenterImpl objects for Dagger. The interactor, scheduler provider and
 * composite disposable are passed to the constructor, and the list-bookmark use case is then
 * assigned to a field through this package's presenter injector. Each get call runs both steps on
 * a new presenter, so the use case is still unset while the constructor runs.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter;

import com.android.savvycom.mvp.data.usecase.ListBookmarkUseCase;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookmarkPresenterImpl_Factory implements Factory<BookmarkPresenterImpl> {
  private final Provider<BookmarkInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Never reaches the constructor; its value only lands in the field written after construction.
   */
  private final Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider;

  public BookmarkPresenterImpl_Factory(
      Provider<BookmarkInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.listBookmarkUseCaseProvider = listBookmarkUseCaseProvider;
  }

  @Override
  public BookmarkPresenterImpl get() {
    BookmarkPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Reuses the injector's static helper rather than a MembersInjector instance, so no extra
    // injector object is created per presenter.
    BookmarkPresenterImpl_MembersInjector.injectListBookmarkUseCase(instance, listBookmarkUseCaseProvider.get());
    return instance;
  }

  public static BookmarkPresenterImpl_Factory create(
      Provider<BookmarkInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider) {
    return new BookmarkPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, listBookmarkUseCaseProvider);
  }

  /**
   * Builds a presenter whose list-bookmark use case stays unset until injectListBookmarkUseCase is
   * called on it.
   */
  public static BookmarkPresenterImpl newInstance(BookmarkInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new BookmarkPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
