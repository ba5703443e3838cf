/*
 * Fills the two use-case fields of a BookmarkEventPresenterImpl that already exists, without
 * constructing it. It keeps one provider per use case and hands each write to the base event-list
 * presenter's injector, so only those two fields are touched.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkEventPresenterImpl_MembersInjector implements MembersInjector<BookmarkEventPresenterImpl> {
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public BookmarkEventPresenterImpl_MembersInjector(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static MembersInjector<BookmarkEventPresenterImpl> create(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new BookmarkEventPresenterImpl_MembersInjector(markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  @Override
  public void injectMembers(BookmarkEventPresenterImpl instance) {
    BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }
}
