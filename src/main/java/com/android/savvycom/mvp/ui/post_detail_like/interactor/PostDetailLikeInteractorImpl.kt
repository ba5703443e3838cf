/*
 * Serves this screen's like-list requests by forwarding them to the network API held by
 * BaseInteractor, which receives the preferences and API passed to this constructor.
 */
package com.android.savvycom.mvp.ui.post_detail_like.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class PostDetailLikeInteractorImpl @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) :
    BaseInteractor(preferenceHelper, apiHelper), PostDetailLikeInteractor {
    override fun getPostDetailLikes(referenceId: String, limit: Int, offset: Int): Observable<Response<ArrayList<User>>> {
        // No mapping or caching happens here, so the Response and its errors reach the presenter
        // exactly as postGetLikes emits them.
        return appApi.postGetLikes(referenceId, limit, offset)
    }
}
