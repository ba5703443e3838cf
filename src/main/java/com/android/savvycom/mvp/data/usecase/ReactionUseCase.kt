/*
 * Posts a reaction by handing the given ReactionParam straight to the repository. The Observable
 * is returned unsubscribed for the caller to compose and subscribe.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class ReactionUseCase @Inject constructor(
    var commonRepository: CommonRepository
) {
    fun exe(params : ReactionParam): Observable<Response<BaseResponse>> {
        return commonRepository.postReaction(params)
    }
}
