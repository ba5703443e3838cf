/*
 * Contract for the conversation list's data layer: a single call that returns the friend list as
 * an Observable, paged by limit and offset and filtered by user ID and keyword.
 */
package com.android.savvycom.mvp.ui.conversationlist.interator

import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface ConversationListMPVInterator :
    MVPInteractor {
    fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?
    ): Observable<Response<FriendResponse>>
}
