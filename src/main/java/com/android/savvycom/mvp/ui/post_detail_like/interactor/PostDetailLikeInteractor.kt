/*
 * Contract for loading one page of users who liked a post, where limit is the page size and offset
 * is how many users to skip.
 */
package com.android.savvycom.mvp.ui.post_detail_like.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

import java.util.ArrayList

interface PostDetailLikeInteractor : MVPInteractor {
    fun getPostDetailLikes(referenceId: String, limit: Int, offset: Int): Observable<Response<ArrayList<User>>>
}
