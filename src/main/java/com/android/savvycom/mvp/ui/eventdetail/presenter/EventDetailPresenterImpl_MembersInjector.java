/*
 * Sets the two use case fields on an EventDetailPresenterImpl that already exists. injectMembers
 * resolves both providers and writes each value directly into its field. The static inject methods
 * let the presenter factory do the same writes right after construction without creating an
 * injector.
 */
package com.android.savvycom.mvp.ui.eventdetail.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailPresenterImpl_MembersInjector
    implements MembersInjector<EventDetailPresenterImpl> {
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public EventDetailPresenterImpl_MembersInjector(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static MembersInjector<EventDetailPresenterImpl> create(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new EventDetailPresenterImpl_MembersInjector(
        markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Assigning again overwrites both fields with newly resolved values, so calling this twice
   * replaces the use cases rather than keeping the first ones.
   */
  @Override
  public void injectMembers(EventDetailPresenterImpl instance) {
    injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  public static void injectMarkAsGoingEventUseCase(
      EventDetailPresenterImpl instance, MarkAsGoingEventUseCase markAsGoingEventUseCase) {
    // This is a direct field write, so the field must stay visible to this package; making it
    // private would break this assignment.
    instance.markAsGoingEventUseCase = markAsGoingEventUseCase;
  }

  public static void injectBookmarkUseCase(
      EventDetailPresenterImpl instance, BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
