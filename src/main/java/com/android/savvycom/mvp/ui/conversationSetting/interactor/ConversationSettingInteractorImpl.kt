/*
 * Implements the conversation-setting interactor by wrapping each argument in a request parameter
 * object and returning the matching AppApi Observable unchanged. No scheduling, mapping or error
 * handling happens here, so callers choose threads and handle failures. Preferences and the API
 * reach BaseInteractor through the constructor.
 */
package com.android.savvycom.mvp.ui.conversationSetting.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.BlockUserParam
import com.android.savvycom.mvp.data.network.request.MemberListParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class ConversationSettingInteractorImpl @Inject constructor(preferenceHelper: MvpPreferences, appApi: AppApi)
    : BaseInteractor(preferenceHelper, appApi), ConversationSettingInteractor {
    override fun getMemberList(userIds: ArrayList<Long>): Observable<Response<List<User>>> {
        // The whole ID list goes out in a single MemberListParam, so one request returns all the
        // members.
        return appApi.getMemberList(MemberListParam(userIds))
    }

    override fun blockUser(userID: Long): Observable<Response<BaseResponse>> {
        return appApi.blockUser(BlockUserParam(userID))
    }

    /**
     * Unblocking reuses BlockUserParam, and only the AppApi method differs from blockUser.
     */
    override fun unblockUser(userID: Long): Observable<Response<BaseResponse>> {
        return appApi.unblockUser(BlockUserParam(userID))
    }

}
