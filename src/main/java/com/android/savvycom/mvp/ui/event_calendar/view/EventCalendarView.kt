/*
 * Contract the event calendar screen implements, so its presenter can toggle progress and deliver
 * event details or month markers for the calendar.
 */
package com.android.savvycom.mvp.ui.event_calendar.view

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.github.sundeepk.compactcalendarview.domain.Event

interface EventCalendarView : MVPView {

    fun showProgress(isShown: Boolean)

    fun onGetEventSuccess(data: ArrayList<EventDetail>, isLoadMore: Boolean)

    fun onGetEventByMonthSucess(data: ArrayList<Event>)
}
