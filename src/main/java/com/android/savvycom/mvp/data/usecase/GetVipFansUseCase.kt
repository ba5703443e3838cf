/*
 * Requests a page of VIP fans matching a search and returns the repository's stream unchanged. The
 * limit, offset and pastVipFanz flag are forwarded as given, and the caller does the subscribing
 * and error handling.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetVipFansUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        search: String,
        limit: Int,
        offset: Int,
        pastVipFanz: Boolean
    ): Observable<Response<ListSuperFan>> =
        commonRepository.getSuperFanzData(search, limit, offset, pastVipFanz)
}
