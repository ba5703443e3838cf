/*
 * Assigns the list-bookmark use case to an existing BookmarkPresenterImpl in one of two ways.
 * injectMembers takes the value from the held provider on each call, while the static helper,
 * which the presenter factory also calls, takes the value directly.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter;

import com.android.savvycom.mvp.data.usecase.ListBookmarkUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkPresenterImpl_MembersInjector implements MembersInjector<BookmarkPresenterImpl> {
  private final Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider;

  public BookmarkPresenterImpl_MembersInjector(
      Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider) {
    this.listBookmarkUseCaseProvider = listBookmarkUseCaseProvider;
  }

  public static MembersInjector<BookmarkPresenterImpl> create(
      Provider<ListBookmarkUseCase> listBookmarkUseCaseProvider) {
    return new BookmarkPresenterImpl_MembersInjector(listBookmarkUseCaseProvider);
  }

  @Override
  public void injectMembers(BookmarkPresenterImpl instance) {
    injectListBookmarkUseCase(instance, listBookmarkUseCaseProvider.get());
  }

  public static void injectListBookmarkUseCase(BookmarkPresenterImpl instance,
      ListBookmarkUseCase listBookmarkUseCase) {
    // A plain field write, which requires listBookmarkUseCase to be visible to this package, so it
    // cannot be private.
    instance.listBookmarkUseCase = listBookmarkUseCase;
  }
}
