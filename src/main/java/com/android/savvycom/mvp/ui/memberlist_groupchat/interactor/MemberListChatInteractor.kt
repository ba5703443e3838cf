/*
 * Fetches the users of a group chat through AppApi for the member list presenter, using the
 * preference and API helpers handed to BaseInteractor.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.MemberListParam
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class MemberListChatInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi)
    : BaseInteractor(preferenceHelper, apiHelper), MemberListChatMVPInteractor {

    /**
     * Wraps the ids in MemberListParam and returns the API's Observable unchanged; the caller
     * picks the threads and subscribes.
     */
    override fun getMemberList(userIds: ArrayList<Long>): Observable<Response<List<User>>> {
        return appApi.getMemberList(MemberListParam(userIds))
    }
}
