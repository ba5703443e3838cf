/*
 * Produces BookmarkEventPresenterImpl objects for Dagger in two stages. First the interactor,
 * scheduler provider and composite disposable go to the constructor. Then two use cases are
 * written into fields through the base event-list presenter's injector. Five providers are held,
 * one per dependency, and each get call repeats both stages on a fresh presenter. Because field
 * injection runs after construction, the constructor cannot rely on the use-case fields being set.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookmarkEventPresenterImpl_Factory implements Factory<BookmarkEventPresenterImpl> {
  private final Provider<BookmarkEventInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Used only after construction, through the base event-list presenter's injector, and never
   * passed to the constructor.
   */
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public BookmarkEventPresenterImpl_Factory(
      Provider<BookmarkEventInteractor> interactorProvider,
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

  @Override
  public BookmarkEventPresenterImpl get() {
    // Construction comes first so the instance exists before the use-case fields can be assigned
    // on it.
    BookmarkEventPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The mark-as-going use case is set before the bookmark use case. Neither call returns a new
    // object; each only writes into this instance.
    BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  public static BookmarkEventPresenterImpl_Factory create(
      Provider<BookmarkEventInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new BookmarkEventPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Covers only the constructor stage, so a presenter made here has no use cases set until a
   * members injector fills them.
   */
  public static BookmarkEventPresenterImpl newInstance(BookmarkEventInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new BookmarkEventPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
