package com.android.savvycom.mvp.ui.addFriendToChat.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class AddFriendToChatInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), AddFriendToChatInteractor {
    override fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?,
    ): Observable<Response<FriendResponse>> {
        // The API takes userID first, then limit, offset and keyword; every value is passed on as
        // given, except that a null keyword is sent as an empty one.
        return appApi.getFriendList(
            userID!!,
            limit, offset, keyword ?: ""
        )
    }
}
