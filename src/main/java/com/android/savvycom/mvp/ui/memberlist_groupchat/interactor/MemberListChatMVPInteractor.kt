/*
 * Declares the one data call the member list presenter needs: an Observable of the users for a
 * list of user ids.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface MemberListChatMVPInteractor : MVPInteractor {
    fun getMemberList(userIds: ArrayList<Long>): Observable<Response<List<User>>>
}
