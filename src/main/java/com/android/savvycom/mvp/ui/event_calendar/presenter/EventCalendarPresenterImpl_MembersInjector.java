/*
 * Fills the two use case fields of an EventCalendarPresenterImpl that already exists.
 * injectMembers reads one instance from each stored provider and hands it to the matching static
 * setter, which writes the field directly. Because of that, the fields must be reachable from this
 * package. EventCalendarPresenterImpl_Factory also calls the same static setters.
 */
package com.android.savvycom.mvp.ui.event_calendar.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCalendarPresenterImpl_MembersInjector implements MembersInjector<EventCalendarPresenterImpl> {
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public EventCalendarPresenterImpl_MembersInjector(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static MembersInjector<EventCalendarPresenterImpl> create(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new EventCalendarPresenterImpl_MembersInjector(markAsGoingEventUseCaseProvider,
        bookmarkUseCaseProvider);
  }

  @Override
  public void injectMembers(EventCalendarPresenterImpl instance) {
    // The mark-as-going use case is assigned before the bookmark use case, and calling
    // injectMembers again replaces both fields with whatever the providers return at that moment.
    injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  public static void injectMarkAsGoingEventUseCase(EventCalendarPresenterImpl instance,
      MarkAsGoingEventUseCase markAsGoingEventUseCase) {
    // There is no null check here, so a null argument leaves the field null.
    instance.markAsGoingEventUseCase = markAsGoingEventUseCase;
  }

  public static void injectBookmarkUseCase(EventCalendarPresenterImpl instance,
      BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
