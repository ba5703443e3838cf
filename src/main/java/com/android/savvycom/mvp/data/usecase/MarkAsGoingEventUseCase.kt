/*
 * Sets whether the user is going to an event by wrapping the flag in a MarkAsGoingEventParam and
 * passing it with the event id to the repository.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.MarkAsGoingEventParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class MarkAsGoingEventUseCase @Inject constructor(
    var commonRepository: CommonRepository
) {
    /**
     * Returns the repository Observable as is, so the caller schedules, subscribes and disposes
     * it.
     */
    fun exe(eventId: String, isGoing: Boolean): Observable<Response<BaseResponse>> {
        return commonRepository.markAsGoingEvent(eventId, MarkAsGoingEventParam(isGoing))
    }
}
