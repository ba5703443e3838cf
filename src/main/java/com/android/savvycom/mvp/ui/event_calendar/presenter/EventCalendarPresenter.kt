/*
 * Contract for the event calendar presenter, tied through MVPPresenter to EventCalendarView and
 * EventCalendarInteractor. Bookmark and going toggles report back through a no-argument success
 * callback. Event lists are requested by year, month and day with paging values.
 */
package com.android.savvycom.mvp.ui.event_calendar.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarView

interface EventCalendarPresenter: MVPPresenter<EventCalendarView, EventCalendarInteractor> {
    fun bookmarkEvent(eventId: String, isBookmark: Boolean, success : (() -> Unit))
    fun markEventAsGoing(eventId: String, isGoing: Boolean, success : (() -> Unit))
    fun getEvent(y : Int, m : Int, d : Int,  limit: Int, offset: Int, isLoadMore: Boolean)
    fun getCalendarEvent(year : Int, month : Int)
}
