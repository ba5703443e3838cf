/*
 * Supplies EventCalendarPresenterImpl objects by combining constructor injection with field
 * injection. get first builds the presenter from the interactor, scheduler provider and
 * CompositeDisposable providers. It then sets the markAsGoingEventUseCase and bookmarkUseCase
 * fields through the static helpers of EventCalendarPresenterImpl_MembersInjector. The steps must
 * run in that order, since fields can only be written on an existing instance. newInstance
 * performs only the first step.
 */
package com.android.savvycom.mvp.ui.event_calendar.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventCalendarPresenterImpl_Factory implements Factory<EventCalendarPresenterImpl> {
  /**
   * The first three providers feed the constructor, and the last two feed field injection after
   * construction.
   */
  private final Provider<EventCalendarInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public EventCalendarPresenterImpl_Factory(
      Provider<EventCalendarInteractor> interactorProvider,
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
  public EventCalendarPresenterImpl get() {
    // Each get resolves all five providers afresh and constructs a new presenter, reading the
    // three constructor providers first in argument order.
    EventCalendarPresenterImpl instance =
        new EventCalendarPresenterImpl(
            interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection runs only after the constructor returns, so code inside the constructor sees
    // neither use case field injected yet.
    EventCalendarPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(
        instance, markAsGoingEventUseCaseProvider.get());
    EventCalendarPresenterImpl_MembersInjector.injectBookmarkUseCase(
        instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  public static EventCalendarPresenterImpl_Factory create(
      Provider<EventCalendarInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new EventCalendarPresenterImpl_Factory(interactorProvider, schedulerProvider,
        compositeDisposableProvider, markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Returns a presenter whose two use case fields have not been injected, so a caller must set
   * them, for example through EventCalendarPresenterImpl_MembersInjector.injectMembers, before the
   * presenter relies on them.
   */
  public static EventCalendarPresenterImpl newInstance(EventCalendarInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new EventCalendarPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
