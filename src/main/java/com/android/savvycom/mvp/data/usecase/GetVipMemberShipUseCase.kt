/*
 * Passes search text, limit and offset straight to the repository's VIP membership query and
 * returns its response stream without transformation, so the caller subscribes and handles errors.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetVipMemberShipUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        search: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ListSuperFan>> =
        commonRepository.getVipMemberShipData(search,limit,offset)
}
