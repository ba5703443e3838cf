/*
 * Runs each event-list action through a use case, then through the shared composition and
 * response-error checks, and calls the caller's callback on success. Each subscription is added to
 * the presenter's composite disposable, so it is cleared along with the presenter's other work.
 * The use cases are injected into fields after construction, apart from the interactor, scheduler
 * provider and disposable passed to the constructor.
 */
package com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase
import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractor
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.base.view.baseeventlistview.BaseEventListView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class BaseEventListPresenterImpl<V : BaseEventListView, I : BaseEventListInteractor> @Inject constructor(
  interactor: I,
  schedulerProvider: SchedulerProvider,
  compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    BaseEventListPresenter<V, I> {

  /**
   * Set by field injection after the constructor runs; because the field is lateinit, calling
   * either action before then throws.
   */
  @Inject
  lateinit var bookmarkUseCase: BookmarkUseCase
  @Inject
  lateinit var markAsGoingEventUseCase: MarkAsGoingEventUseCase

  override fun markEventAsGoing(eventId: String, isGoing: Boolean, success: () -> Unit) {
    // Only the view is passed; the other error-check options keep their defaults
    markAsGoingEventUseCase.exe(eventId, isGoing)
        .commonCompose()
        .checkResponseError(view = view)
        .commonSubcribe(view) { success() }
        .addTo(compositeDisposable)
  }

  override fun bookmarkEvent(eventId: String, isBookmark: Boolean, success: () -> Unit) {
    // The flag picks an enum constant whose name becomes the status string, so true sends the name
    // of BOOKMARK.
    val status =
      if (isBookmark) BookmarkParam.STATUS.BOOKMARK.name else BookmarkParam.STATUS.UNBOOKMARK.name
    // The item type is always the name of the EVENT constant.
    bookmarkUseCase.exe(BookmarkParam(eventId, status, BookmarkParam.TYPE.EVENT.name))
        .commonCompose()
        .checkResponseError(false, view)
        .commonSubcribe(view) { success() }
        .addTo(compositeDisposable)
  }
}
