/*
 * Fetches one user's events by page and rewraps the response. The envelope fields are copied
 * across, and each item of data is converted with EventDetail.convertFromEventDetail.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetEventByUserUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        userId: Int,
        limit: Int,
        offset: Int
    ): Observable<Response<ArrayList<EventDetail>>> =
        commonRepository.getEventByUser(userId, limit, offset).map {
            Response<ArrayList<EventDetail>>().apply {
                code = it.code
                errorCode = it.errorCode
                message = it.message
                status = it.status
                // A null data list becomes an empty list, so subscribers of this Observable get a
                // non-null list.
                data = if (it.data == null) ArrayList()
                else ArrayList(it.data!!.map { event -> EventDetail.convertFromEventDetail(event) })
            }
        }
}
