/*
 * Fetches the top super-fan list for a search, a page window and a user, then rebuilds each
 * emitted response. Status fields are copied across unchanged and only the payload is normalised,
 * so subscribers get the same codes and message with a guaranteed non-null data.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetTopSuperFanzUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        search: String,
        limit: Int,
        offset: Int,
        userId: Int
    ): Observable<Response<ListSuperFan>> =
        commonRepository.getTopSuperFanzData(search, limit, offset, userId)
            .map {
                val response = Response<ListSuperFan>()
                response.code = it.code
                response.errorCode = it.errorCode
                response.status = it.status
                response.message = it.message
                // A missing payload becomes an empty user list with a total of 0, so callers need
                // no null check on data or its users.
                response.data = ListSuperFan(
                    it.data?.users ?: arrayListOf(),
                    it.data?.total ?: 0
                )
                return@map response
            }
}
