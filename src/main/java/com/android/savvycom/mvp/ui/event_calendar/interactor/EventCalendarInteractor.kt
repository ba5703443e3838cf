/*
 * Declares the data source for the event calendar as Rx streams.
 */
package com.android.savvycom.mvp.ui.event_calendar.interactor

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.github.sundeepk.compactcalendarview.domain.Event

import io.reactivex.Observable

interface EventCalendarInteractor: MVPInteractor {
    /**
     * Returns markers for one month of the calendar widget.
     */
    fun getCalendarEvent(year : Int, month : Int): Observable<Response<ArrayList<Event>>>
    /**
     * Returns a page of event details between two date strings, paged by limit and offset.
     */
    fun getEvent(from: String, to: String, limit: Int, offset: Int): Observable<Response<ArrayList<EventDetail>>>
}
