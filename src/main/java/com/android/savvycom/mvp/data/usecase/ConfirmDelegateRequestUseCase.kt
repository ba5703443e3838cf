/*
 * Passes a request id and status string to CommonRepository.confirmRequest and returns that
 * BaseResponse Observable as is, for the caller to subscribe to.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class ConfirmDelegateRequestUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * status is "RESOLVE" or "REJECT".
     */
    fun exe(requestId: Int, status: String): Observable<BaseResponse> =
        commonRepository.confirmRequest(requestId, status)
}
