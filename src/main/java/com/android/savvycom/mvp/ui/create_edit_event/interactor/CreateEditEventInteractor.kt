/*
 * Declares the network operations the event presenter uses, each returning an RxJava Observable of
 * the server reply. Create and edit both yield a Response wrapping CreateEventRes, and cancel
 * yields a BaseResponse for an event id.
 */
package com.android.savvycom.mvp.ui.create_edit_event.interactor

import com.android.savvycom.mvp.data.network.request.CreateEventParam
import com.android.savvycom.mvp.data.network.request.EditEventParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CreateEventRes
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface CreateEditEventInteractor : MVPInteractor {
    fun editEvent(event: EditEventParam): Observable<Response<CreateEventRes>>

    fun createEvent(event: CreateEventParam): Observable<Response<CreateEventRes>>

    fun cancelEvent(eventId: String): Observable<BaseResponse>
}
