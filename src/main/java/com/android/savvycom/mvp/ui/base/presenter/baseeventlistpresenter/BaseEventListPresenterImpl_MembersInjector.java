/*
 * Supplies the two use-case fields of a BaseEventListPresenterImpl that already exists, resolving
 * each from its Provider when injectMembers is called. The static setters are shared with
 * BaseEventListPresenterImpl_Factory, which calls them right after construction, so the field
 * assignment is written in one place. Because the setters write the fields directly from this
 * package, those fields cannot be private.
 */
package com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractor;
import com.android.savvycom.mvp.ui.base.view.baseeventlistview.BaseEventListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEventListPresenterImpl_MembersInjector<V extends BaseEventListView, I extends BaseEventListInteractor> implements MembersInjector<BaseEventListPresenterImpl<V, I>> {
  private final Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public BaseEventListPresenterImpl_MembersInjector(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.markAsGoingEventUseCaseProvider = markAsGoingEventUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static <V extends BaseEventListView, I extends BaseEventListInteractor> MembersInjector<BaseEventListPresenterImpl<V, I>> create(
      Provider<MarkAsGoingEventUseCase> markAsGoingEventUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new BaseEventListPresenterImpl_MembersInjector<V, I>(markAsGoingEventUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Sets the mark-as-going use case before the bookmark use case. Calling this a second time
   * replaces both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BaseEventListPresenterImpl<V, I> instance) {
    injectMarkAsGoingEventUseCase(instance, markAsGoingEventUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  public static <V extends BaseEventListView, I extends BaseEventListInteractor> void injectMarkAsGoingEventUseCase(
      BaseEventListPresenterImpl<V, I> instance, MarkAsGoingEventUseCase markAsGoingEventUseCase) {
    instance.markAsGoingEventUseCase = markAsGoingEventUseCase;
  }

  public static <V extends BaseEventListView, I extends BaseEventListInteractor> void injectBookmarkUseCase(
      BaseEventListPresenterImpl<V, I> instance, BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
