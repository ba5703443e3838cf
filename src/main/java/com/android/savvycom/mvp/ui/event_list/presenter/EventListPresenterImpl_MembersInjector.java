/*
 * Fills the use-case fields of an EventListPresenterImpl after it has been constructed.
 * injectMembers takes one object from each of six providers and hands it to a static setter. The
 * two fields shared with the base event-list presenter go through that class's injector, and the
 * four list-specific ones are assigned here. EventListPresenterImpl_Factory also calls these
 * static setters directly, so both paths set the same fields in the same order.
 */
package com.android.savvycom.mvp.ui.event_list.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.GetEventByUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetSuperfanzOfEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetYouMayLikeEventUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListPresenterImpl_MembersInjector implements MembersInjector<EventListPresenterImpl> {
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider;

  private final Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider;

  private final Provider<GetMyEventUseCase> getMyEventUseCaseProvider;

  private final Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider;

  public EventListPresenterImpl_MembersInjector(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider,
      Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider,
      Provider<GetMyEventUseCase> getMyEventUseCaseProvider,
      Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider) {
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.getSuperfanzOfEventUseCaseProvider = getSuperfanzOfEventUseCaseProvider;
    this.getYouMayLikeEventUseCaseProvider = getYouMayLikeEventUseCaseProvider;
    this.getMyEventUseCaseProvider = getMyEventUseCaseProvider;
    this.getEventByUserUseCaseProvider = getEventByUserUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are only stored,
   * and none is queried until injectMembers runs.
   */
  public static MembersInjector<EventListPresenterImpl> create(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider,
      Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider,
      Provider<GetMyEventUseCase> getMyEventUseCaseProvider,
      Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider) {
    return new EventListPresenterImpl_MembersInjector(markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider, getSuperfanzOfEventUseCaseProvider, getYouMayLikeEventUseCaseProvider, getMyEventUseCaseProvider, getEventByUserUseCaseProvider);
  }

  @Override
  public void injectMembers(EventListPresenterImpl instance) {
    // Base-class fields come first, then the subclass's own; a field added here needs a matching
    // line in the factory's get so that both construction paths stay the same.
    BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    injectGetSuperfanzOfEventUseCase(instance, getSuperfanzOfEventUseCaseProvider.get());
    injectGetYouMayLikeEventUseCase(instance, getYouMayLikeEventUseCaseProvider.get());
    injectGetMyEventUseCase(instance, getMyEventUseCaseProvider.get());
    injectGetEventByUserUseCase(instance, getEventByUserUseCaseProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the presenter's field must be
   * visible from this package; there is no null check, so a null argument is stored as it is.
   */
  public static void injectGetSuperfanzOfEventUseCase(EventListPresenterImpl instance,
      GetSuperfanzOfEventUseCase getSuperfanzOfEventUseCase) {
    instance.getSuperfanzOfEventUseCase = getSuperfanzOfEventUseCase;
  }

  public static void injectGetYouMayLikeEventUseCase(EventListPresenterImpl instance,
      GetYouMayLikeEventUseCase getYouMayLikeEventUseCase) {
    instance.getYouMayLikeEventUseCase = getYouMayLikeEventUseCase;
  }

  /**
   * Works the same way as the other setters; these static methods can also complete a presenter
   * built through the factory's newInstance.
   */
  public static void injectGetMyEventUseCase(EventListPresenterImpl instance,
      GetMyEventUseCase getMyEventUseCase) {
    instance.getMyEventUseCase = getMyEventUseCase;
  }

  public static void injectGetEventByUserUseCase(EventListPresenterImpl instance,
      GetEventByUserUseCase getEventByUserUseCase) {
    instance.getEventByUserUseCase = getEventByUserUseCase;
  }
}
