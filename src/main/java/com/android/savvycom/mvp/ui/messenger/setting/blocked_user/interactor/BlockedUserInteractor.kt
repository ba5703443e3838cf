/*
 * Contract for the blocked-user data calls: a paged fetch of blocked users and an unblock request,
 * each returned as a nullable Observable of a wrapped response.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface BlockedUserInteractor : MVPInteractor {
    fun getBlockedUser(limit: Int, offset: Int): Observable<Response<List<User>>>?

    fun unblockUser(userID: Long): Observable<Response<BaseResponse>>?
}
