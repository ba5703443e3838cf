/*
 * Interactor contract that returns an Observable of the wrapped friend-list response for a limit,
 * offset, user ID and keyword.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.interactor

import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface AddFriendToChatInteractor : MVPInteractor {
    /**
     * Every parameter is nullable in this contract, and callers can pass null for any of them.
     */
    fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?,
    ): Observable<Response<FriendResponse>>
}
