/*
 * Loads one page of the current user's events and rewraps the response, converting each item into
 * an EventDetail tagged as MY_EVENT.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.model.EventType
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetMyEventUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        limit: Int,
        offset: Int
    ): Observable<Response<ArrayList<EventDetail>>> = commonRepository.getMyEvent(limit, offset).map {
        // A new Response is built, so code, errorCode, message and status are copied across for
        // downstream error checks to see the server's values.
        Response<ArrayList<EventDetail>>().apply {
            code = it.code
            errorCode = it.errorCode
            message = it.message
            status = it.status
            // Null data becomes an empty list, so the mapped data is never null.
            data = if (it.data == null) ArrayList()
            else ArrayList(it.data!!.map { event ->
                EventDetail.convertFromEventDetail(
                    event,
                    EventType.MY_EVENT
                )
            })
        }
    }
}
