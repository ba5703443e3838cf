/*
 * Contract for the chat screen's data calls: a profile lookup by string id and unblocking by
 * numeric user id, each delivered as an RxJava Observable of a Response wrapper.
 */
package com.android.savvycom.mvp.ui.chat.interator

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface ChatMVPInteractor : MVPInteractor {
    fun getProfileDetail(id: String): Observable<Response<User>>

    fun unblockUser(userID: Long): Observable<Response<BaseResponse>>
}
