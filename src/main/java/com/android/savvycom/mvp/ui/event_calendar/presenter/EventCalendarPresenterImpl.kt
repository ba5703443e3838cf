/*
 * Presents an event calendar screen by turning view requests into Rx chains whose results and
 * errors go back to the attached view. Month views run through a single subject stream built in
 * the constructor. Day listings, going marks and bookmarks each start a separate one-off request.
 * Every subscription is added to the shared compositeDisposable so it can be disposed with the
 * presenter.
 */
package com.android.savvycom.mvp.ui.event_calendar.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarView
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EventCalendarPresenterImpl @Inject constructor(
        eventCalendarInteractor: EventCalendarInteractor?,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<EventCalendarView, EventCalendarInteractor>(eventCalendarInteractor, schedulerProvider, compositeDisposable), EventCalendarPresenter {

    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase
    @Inject
    lateinit var markAsGoingEventUseCase: MarkAsGoingEventUseCase

    /**
     * Carries (year, month) requests into the month stream. An emission made before the stream is
     * subscribed is simply lost.
     */
    private val publishSubject: PublishSubject<Pair<Int, Int>> by lazy {
        PublishSubject.create<Pair<Int, Int>>()
    }

    init {
        // The stream is wired only when an interactor was injected, so getCalendarEvent does
        // nothing otherwise.
        eventCalendarInteractor?.let { intr ->
            val observable = publishSubject.switchMap {
                intr.getCalendarEvent(it.first, it.second).checkResponseError(true, view)
            }
            observable.commonCompose().commonSubcribe(view) {
                // Response data that is null throws here instead of reaching the view as null.
                view?.onGetEventByMonthSucess(it.data ?: throw NullPointerException())
            }.addTo(compositeDisposable)
        }
    }

    override fun getCalendarEvent(year: Int, month: Int) {
        publishSubject.onNext(Pair(year, month))
    }

    /**
     * m is zero-based, as Calendar.set expects, so 0 means January.
     */
    override fun getEvent(y: Int, m: Int, d: Int, limit: Int, offset: Int, isLoadMore: Boolean) {
        interactor?.let { intr ->
            // The requested day spans from 00:00:00.000 to 23:59:59.999, sent in GMT
            val fromDate = Calendar.getInstance()
            // Calendar.getInstance uses the device time zone, so the bounds are local midnight
            // shown in GMT; in GMT+7, day start becomes 17:00 of the previous day.
            fromDate.set(y, m, d, 0, 0, 0)
            fromDate.set(Calendar.MILLISECOND, 0)
            val fromDateStr = DateUtils.parseDateToString(fromDate.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")

            val toDate = Calendar.getInstance()
            toDate.set(y, m, d, 23, 59, 59)
            toDate.set(Calendar.MILLISECOND, 999)
            val toDateStr = DateUtils.parseDateToString(toDate.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")

            // The result is held back 400 ms after it arrives, and the progress indicator stays
            // visible until the chain ends.
            intr.getEvent(fromDateStr, toDateStr, limit, offset)
                    .delay(400, TimeUnit.MILLISECONDS)
                    .commonCompose()
                    .doOnSubscribe { view?.showProgress(true) }
                    .doFinally { view?.showProgress(false) }
                    .checkResponseError(true, view)
                    .commonSubcribe(view) { res ->
                        view?.onGetEventSuccess(res.data ?: throw NullPointerException(), isLoadMore)
                    }
                    .addTo(compositeDisposable)
        }
    }

    override fun markEventAsGoing(eventId: String, isGoing: Boolean, success: () -> Unit) {
        // Uses the injected use case rather than the interactor; calling this before field
        // injection throws UninitializedPropertyAccessException.
        markAsGoingEventUseCase.exe(eventId, isGoing)
                .commonCompose()
                .checkResponseError(view = view)
                .commonSubcribe(view) {
                    success.invoke()
                }.addTo(compositeDisposable)
    }

    override fun bookmarkEvent(eventId: String, isBookmark: Boolean, success: () -> Unit) {
        // The status, like the type, is sent as the enum constant name, for example "BOOKMARK"
        // with type "EVENT".
        val type = if (isBookmark) BookmarkParam.STATUS.BOOKMARK.name else BookmarkParam.STATUS.UNBOOKMARK.name
        bookmarkUseCase.exe(BookmarkParam(eventId, type, BookmarkParam.TYPE.EVENT.name))
                .commonCompose()
                .checkResponseError(false, view)
                .commonSubcribe(view) {
                    success.invoke()
                }.addTo(compositeDisposable)
    }

}
