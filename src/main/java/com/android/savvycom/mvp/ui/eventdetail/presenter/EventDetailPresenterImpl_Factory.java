/*
 * Builds EventDetailPresenterImpl in two steps. First the constructor takes the interactor, the
 * scheduler provider and a CompositeDisposable. Then the two use cases are written into fields
 * through EventDetailPresenterImpl_MembersInjector. All five providers are held from create()
 * onward and are resolved only inside get(), so each call produces a separate presenter with
 * freshly resolved dependencies.
 */
package com.android.savvycom.mvp.ui.eventdetail.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The first three providers feed the constructor and the last two feed field injection; keep them
 * in step with the presenter's constructor and its injected fields.
 */
public final class EventDetailPresenterImpl_Factory implements Factory<EventDetailPresenterImpl> {
  private final Provider<EventDetailInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public EventDetailPresenterImpl_Factory(
      Provider<EventDetailInteractor> interactorProvider,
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
  public EventDetailPresenterImpl get() {
    // Whatever CompositeDisposable the provider returns belongs to this presenter. If that
    // provider is unscoped, the presenter gets its own container for subscriptions.
    EventDetailPresenterImpl instance =
        new EventDetailPresenterImpl(
            interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection runs only after the constructor returns, so the use case fields are still
    // unset while the constructor runs and must not be used there.
    EventDetailPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(
        instance, markAsGoingEventUseCaseProvider.get());
    // The mark-as-going use case is set before the bookmark use case. Neither depends on the
    // other, so this order matters only for provider side effects.
    EventDetailPresenterImpl_MembersInjector.injectBookmarkUseCase(
        instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  public static EventDetailPresenterImpl_Factory create(
      Provider<EventDetailInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new EventDetailPresenterImpl_Factory(
        interactorProvider,
        schedulerProvider,
        compositeDisposableProvider,
        markAsGoingEventUseCaseProvider,
        bookmarkUseCaseProvider);
  }

  /**
   * Builds a presenter through the constructor only. Both use case fields stay unset until a
   * caller injects them through the members injector.
   */
  public static EventDetailPresenterImpl newInstance(
      EventDetailInteractor interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EventDetailPresenterImpl(
        interactor, schedulerProvider, compositeDisposable);
  }
}
