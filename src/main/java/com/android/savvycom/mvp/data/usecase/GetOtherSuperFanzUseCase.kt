/*
 * Passes a search, paging values, a user id and the pastVipFanz flag straight to the repository
 * and returns its ListSuperFan response untransformed.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetOtherSuperFanzUseCase @Inject constructor(
    var commonRepository: CommonRepository
){
    fun exe(search: String, limit: Int, offset: Int, id: Int, pastVipFanz: Boolean): Observable<Response<ListSuperFan>> =
        commonRepository.getOtherSuperFanzData(search, limit, offset, id, pastVipFanz)

}
