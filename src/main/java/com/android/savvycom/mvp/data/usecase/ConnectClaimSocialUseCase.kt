/*
 * Hands a ConnectSocialParam to CommonRepository.connectClaimSocial and returns its Observable
 * unchanged. It shares the parameter type with ConnectSocialUseCase but calls a different
 * repository method.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class ConnectClaimSocialUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(param: ConnectSocialParam): Observable<Response<BaseResponse>> =
        commonRepository.connectClaimSocial(param)
}
