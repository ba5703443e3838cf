/*
 * Fetches an event's details through the API client inherited from BaseInteractor and converts the
 * network payload into the app's EventDetail model. The status, code, error code and message of
 * the response are copied across unchanged, and only the data payload is transformed.
 */
package com.android.savvycom.mvp.ui.eventdetail.interactor

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class EventDetailInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), EventDetailInteractor {

    override fun getEventDetail(eventId: String): Observable<Response<EventDetail>> {
        return appApi.getEventDetail(eventId).map {
            Response<EventDetail>().apply {
                status = it.status
                code = it.code
                errorCode = it.errorCode
                message = it.message
                // A null payload is replaced by a default EventDetailRes, so the conversion still
                // runs when the server sends no data.
                data = EventDetail.convertFromEventDetail(it.data ?: EventDetailRes())
            }
        }
    }
}
