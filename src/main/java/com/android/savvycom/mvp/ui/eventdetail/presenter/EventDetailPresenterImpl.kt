/*
 * Drives the event detail screen by turning view requests into Rx streams. The event load goes
 * through the interactor, while the going and bookmark toggles go through injected use cases. Each
 * stream passes through the shared compose, error-check and subscribe extensions and is added to
 * the presenter's CompositeDisposable. Results reach the view through its callbacks or through the
 * success lambdas the caller passes in.
 */
package com.android.savvycom.mvp.ui.eventdetail.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EventDetailPresenterImpl @Inject constructor(
    interactor: EventDetailInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<EventDetailView, EventDetailInteractor>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), EventDetailPresenter {

    /**
     * Both use-case fields are set by field injection after construction, so calling a toggle
     * method before Dagger injects them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase

    @Inject
    lateinit var markAsGoingEventUseCase: MarkAsGoingEventUseCase

    override fun getEventDetail(eventId: String) {
        // If no interactor is attached, no request is made and the view gets no callback.
        interactor?.apply {
            // Each result is held back by 400 ms before it reaches the shared composition,
            // progress and error handling.
            getEventDetail(eventId).delay(400, TimeUnit.MILLISECONDS)
                .commonCompose()
                .showProgress(view = view)
                .checkResponseError(view = view)
                .commonSubcribe(
                    view = view,
                    subcribe = {
                        it.data?.let {
                            // A response that has no data calls neither the success callback nor
                            // the failure callback.
                            view?.onGetEventDetailSucess(it)
                        }
                    },
                    error = {
                        view?.onGetEventFaild()
                    })
                .addTo(this@EventDetailPresenterImpl.compositeDisposable)
        }
    }

    override fun markEventAsGoing(eventId: String, isGoing: Boolean, success: () -> Unit) {
        markAsGoingEventUseCase.exe(eventId, isGoing)
            .commonCompose()
            .checkResponseError(view = this.view)
            .commonSubcribe(view, {
                success.invoke()
            })
            .addTo(compositeDisposable)
    }

    override fun bookmarkEvent(eventId: String, isBookmark: Boolean, success: () -> Unit) {
        // The boolean becomes the enum name BOOKMARK or UNBOOKMARK and is sent with the type
        // EVENT, so the request carries these names as strings rather than enum values.
        bookmarkUseCase.exe(
            BookmarkParam(
                eventId,
                status = (if (isBookmark) BookmarkParam.STATUS.BOOKMARK else BookmarkParam.STATUS.UNBOOKMARK).name,
                type = BookmarkParam.TYPE.EVENT.name
            )
        )
            .commonCompose()
            .checkResponseError(false, view = this.view)
            .commonSubcribe(view, {
                success.invoke()
            })
            .addTo(compositeDisposable)
    }
}
