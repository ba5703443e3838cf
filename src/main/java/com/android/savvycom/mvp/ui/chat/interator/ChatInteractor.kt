/*
 * Chat data access that forwards each call to the AppApi held by BaseInteractor. It returns the
 * API's Observable untouched, so subscribing, threading and errors are handled by callers such as
 * ChatPresenter.
 */
package com.android.savvycom.mvp.ui.chat.interator

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.BlockUserParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class ChatInteractor @Inject constructor(
    preferenceHelper: MvpPreferences, appApi: AppApi
) : BaseInteractor(preferenceHelper, appApi), ChatMVPInteractor {
    /**
     * Throws NumberFormatException before any request when id is not a decimal Int: "42" works,
     * but "4.2" does not.
     */
    override fun getProfileDetail(id: String): Observable<Response<User>> {
        return appApi.getUserProfile(id.toInt())
    }

    override fun unblockUser(userID: Long): Observable<Response<BaseResponse>> {
        return appApi.unblockUser(BlockUserParam(userID))
    }

    override fun isUserLoggedIn(): Boolean {
        TODO("not implemented")
    }
}
