/*
 * Callbacks the presenter uses to deliver a page of likers, report a failed page load, and confirm
 * one user's follow change.
 */
package com.android.savvycom.mvp.ui.post_detail_like.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

import java.util.ArrayList

interface PostDetailLikeView : MVPView {
    fun showPostDetailLikes(data: ArrayList<User>, isLoadMore: Boolean)
    fun onGetPostDetailFail()
    fun onFollowSuccess(toUserId: Int, follow: Boolean)
}
