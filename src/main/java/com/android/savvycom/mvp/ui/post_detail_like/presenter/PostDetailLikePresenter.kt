/*
 * Presenter contract for the likes screen: load a page of likers, either replacing or appending,
 * and follow or unfollow one of them.
 */
package com.android.savvycom.mvp.ui.post_detail_like.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeView

interface PostDetailLikePresenter : MVPPresenter<PostDetailLikeView, PostDetailLikeInteractor> {
    /**
     * Overrides inherit this false default, so calls through the interface that omit isLoadMore
     * ask for a full reload.
     */
    fun getPostDetailLikes(postId: String, limit: Int, offset: Int, isLoadMore: Boolean = false)
    fun followUser(toUserId: Int, follow: Boolean)
}
