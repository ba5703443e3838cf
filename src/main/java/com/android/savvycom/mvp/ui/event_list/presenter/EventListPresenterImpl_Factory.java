/*
 * Builds an EventListPresenterImpl in two stages: it constructs the presenter from an interactor,
 * a scheduler source and a CompositeDisposable, then assigns six use-case fields after the
 * constructor has returned. The first two fields are filled through the base event-list
 * presenter's injector and the other four through EventListPresenterImpl_MembersInjector, so get
 * repeats the same steps as that injector's injectMembers. create only stores the nine providers,
 * and nothing is resolved until get is called.
 */
package com.android.savvycom.mvp.ui.event_list.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.GetEventByUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetSuperfanzOfEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetYouMayLikeEventUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventListPresenterImpl_Factory implements Factory<EventListPresenterImpl> {
  /**
   * One provider per dependency, kept for the factory's whole lifetime and queried again on every
   * get call.
   */
  private final Provider<EventListInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider;

  private final Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider;

  private final Provider<GetMyEventUseCase> getMyEventUseCaseProvider;

  private final Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider;

  public EventListPresenterImpl_Factory(Provider<EventListInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider,
      Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider,
      Provider<GetMyEventUseCase> getMyEventUseCaseProvider,
      Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.getSuperfanzOfEventUseCaseProvider = getSuperfanzOfEventUseCaseProvider;
    this.getYouMayLikeEventUseCaseProvider = getYouMayLikeEventUseCaseProvider;
    this.getMyEventUseCaseProvider = getMyEventUseCaseProvider;
    this.getEventByUserUseCaseProvider = getEventByUserUseCaseProvider;
  }

  @Override
  public EventListPresenterImpl get() {
    // Only these three dependencies exist while the presenter's constructor runs; the use-case
    // fields set below are still unset at that point, so the constructor must not rely on them.
    EventListPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Base-class fields are set before the subclass's own fields, the same order injectMembers
    // uses; if a field is added or removed, both sequences have to change together.
    BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    // Each of these lines asks its provider once per get call, so whether two presenters share a
    // use case depends on how that provider is bound.
    EventListPresenterImpl_MembersInjector.injectGetSuperfanzOfEventUseCase(instance, getSuperfanzOfEventUseCaseProvider.get());
    EventListPresenterImpl_MembersInjector.injectGetYouMayLikeEventUseCase(instance, getYouMayLikeEventUseCaseProvider.get());
    EventListPresenterImpl_MembersInjector.injectGetMyEventUseCase(instance, getMyEventUseCaseProvider.get());
    EventListPresenterImpl_MembersInjector.injectGetEventByUserUseCase(instance, getEventByUserUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is created until get is called on the returned
   * factory.
   */
  public static EventListPresenterImpl_Factory create(
      Provider<EventListInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<GetSuperfanzOfEventUseCase> getSuperfanzOfEventUseCaseProvider,
      Provider<GetYouMayLikeEventUseCase> getYouMayLikeEventUseCaseProvider,
      Provider<GetMyEventUseCase> getMyEventUseCaseProvider,
      Provider<GetEventByUserUseCase> getEventByUserUseCaseProvider) {
    return new EventListPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider, getSuperfanzOfEventUseCaseProvider, getYouMayLikeEventUseCaseProvider, getMyEventUseCaseProvider, getEventByUserUseCaseProvider);
  }

  /**
   * Builds the presenter from already-resolved objects but leaves all six use-case fields unset,
   * so a caller using this directly must inject them itself, for example with
   * EventListPresenterImpl_MembersInjector.
   */
  public static EventListPresenterImpl newInstance(EventListInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new EventListPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
