/*
 * Declares the network calls behind conversation settings: fetching users for a list of IDs, and
 * blocking or unblocking one user. Each call returns an Observable wrapping the server Response.
 */
package com.android.savvycom.mvp.ui.conversationSetting.interactor

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface ConversationSettingInteractor: MVPInteractor{
    fun getMemberList(userIds :  ArrayList<Long>) : Observable<Response<List<User>>>
    fun blockUser(userID: Long): Observable<Response<BaseResponse>>
    fun unblockUser(userID: Long): Observable<Response<BaseResponse>>
}
