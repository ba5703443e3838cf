/*
 * Forwards a FollowUserParam to CommonRepository.followUser and returns the Observable of
 * Response<UserFollowRes> as is. Threading, error checks and subscription belong to the caller.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.UserFollowRes
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class FollowUserUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(param: FollowUserParam): Observable<Response<UserFollowRes>> =
        commonRepository.followUser(param)
}
