/*
 * Fetches events from AppApi and reshapes each reply into a Response holding the types the
 * calendar screen uses. Code, errorCode, message and status are copied over unchanged. Month
 * requests become colored calendar markers, and date-range requests become EventDetail lists. The
 * month stream turns any error into an empty reply with status "success" and subscribes on the io
 * scheduler. The range stream passes errors through and leaves scheduling to whoever subscribes.
 */
package com.android.savvycom.mvp.ui.event_calendar.interactor

import android.graphics.Color

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.android.savvycom.mvp.util.DateUtils
import com.github.sundeepk.compactcalendarview.domain.Event

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

import javax.inject.Inject

class EventCalendarInteractorImpl @Inject constructor(preferenceHelper: MvpPreferences,
                                                      apiHelper: AppApi) :
    BaseInteractor(preferenceHelper, apiHelper), EventCalendarInteractor {

    override fun getCalendarEvent(year : Int, month : Int): Observable<Response<ArrayList<Event>>> {
        // Sends the device's default time zone id together with the year and month.
        return appApi.getEventByMonth(TimeZone.getDefault().id, year, month)
            .map { res ->
                val data = ArrayList<Event>()
                // If data is null, the reply carries an empty marker list rather than null.
                res.data?.forEach {
                    // Each day string is parsed in GMT and converted to epoch milliseconds for the
                    // marker timestamp.
                    val date = DateUtils.parseStringToDate(it.day, timeZone = "GMT").time
                    // A day flagged as both the user's event and a followed event gets two
                    // markers, one per flag. A day with neither flag gets no marker.
                    if (it.myEvent) data.add(Event(Color.parseColor("#DE356B"), date, "MY_EVENT"))
                    if (it.followingEvent) data.add(Event(Color.BLUE, date, "FOLLOWING_EVENT"))
                }
                val response = Response<ArrayList<Event>>()
                response.code = res.code
                response.errorCode = res.errorCode
                response.message = res.message
                response.status = res.status
                response.data = data
                response
            }
            // On failure the calendar is shown without any marked events
            .onErrorReturn {
                val response = Response<ArrayList<Event>>()
                // Only status and data are set here. Code, errorCode and message keep whatever
                // defaults Response has.
                response.status = "success"
                response.data = ArrayList()
                response
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getEvent(from: String, to : String, limit: Int, offset: Int):
            Observable<Response<ArrayList<EventDetail>>> {
        // The API takes limit and offset before from and to, which is the reverse of this method's
        // order.
        return appApi.getEventByDate(limit, offset, from, to)
            .map { res ->
                val data = if(res.data != null) ArrayList(res.data!!.map {
                    EventDetail.convertFromEventDetail(it)
                }) else ArrayList()

                val response = Response<ArrayList<EventDetail>>()
                response.code = res.code
                response.errorCode = res.errorCode
                response.message = res.message
                response.status = res.status
                response.data = data
                response
            }
    }
}
