package com.android.savvycom.mvp.ui.conversationlist.interator

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Loads the friend list for the conversation screen through AppApi.
 */
class ConversationListInterator @Inject constructor(
    preferenceHelper: MvpPreferences,
    appApi: AppApi
) : BaseInteractor(
    preferenceHelper,
    appApi
), ConversationListMPVInterator {

    override fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?
    ): Observable<Response<FriendResponse>> {
        // AppApi takes the user ID first, so the arguments are reordered here. A null keyword is
        // sent as an empty one.
        return appApi.getFriendList(userID!!,limit,offset,keyword ?: "")
    }

}
