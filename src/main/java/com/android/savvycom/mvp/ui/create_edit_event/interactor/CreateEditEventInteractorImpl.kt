/*
 * Implements the event interactor by forwarding each call straight to the AppApi held by
 * BaseInteractor, adding no caching, validation or threading of its own. The Observables are
 * returned unsubscribed, so the caller chooses schedulers and handles errors.
 */
package com.android.savvycom.mvp.ui.create_edit_event.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.CreateEventParam
import com.android.savvycom.mvp.data.network.request.EditEventParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CreateEventRes
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger supplies the preferences and API helpers, and both are passed on to BaseInteractor, from
 * which appApi is inherited.
 */
class CreateEditEventInteractorImpl @Inject internal constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) :
    BaseInteractor(preferenceHelper, apiHelper), CreateEditEventInteractor {
    override fun editEvent(event: EditEventParam): Observable<Response<CreateEventRes>> {
        return appApi.edtEvent(event)
    }

    override fun createEvent(event: CreateEventParam): Observable<Response<CreateEventRes>> {
        return appApi.createEvent(event)
    }

    override fun cancelEvent(eventId: String): Observable<BaseResponse> {
        return appApi.cancelEvent(eventId)
    }
}
