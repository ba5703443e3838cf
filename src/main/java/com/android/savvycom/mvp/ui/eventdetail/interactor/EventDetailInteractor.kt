/*
 * Declares how the event detail screen gets its data: one event, looked up by id, returned as an
 * observable wrapped response.
 */
package com.android.savvycom.mvp.ui.eventdetail.interactor

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface EventDetailInteractor : MVPInteractor {
    fun getEventDetail(eventId: String): Observable<Response<EventDetail>>
}
