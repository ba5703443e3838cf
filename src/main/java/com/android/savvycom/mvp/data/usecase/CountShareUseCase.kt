/*
 * Passes a reference id and type string to CommonRepository.countShareStatic and returns that
 * Observable; nothing here subscribes, so the caller must.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class CountShareUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(referenceId: String, type: String): Observable<Response<BaseResponse>> =
        commonRepository.countShareStatic(referenceId, type)
}
