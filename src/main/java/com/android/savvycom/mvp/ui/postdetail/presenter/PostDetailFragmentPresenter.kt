/*
 * Defines the presenter contract for the post detail screen, tied by MVPPresenter to
 * PostDetailView and PostDetailInteractor. Every method returns Unit, so any result has to reach
 * the screen through the view rather than a return value. Several methods take a position along
 * with an id or item, which ties the request to a row in the shown list.
 */
package com.android.savvycom.mvp.ui.postdetail.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailView
import com.torletor.richview.model.MentionComment
import com.torletor.richview.tokenization.QueryToken

import java.util.ArrayList

interface PostDetailFragmentPresenter :
    MVPPresenter<PostDetailView, PostDetailInteractor> {
    /**
     * Has the same paging arguments as the interactor's getListCommentFeed, plus isLoadMore, which
     * the interactor does not take.
     */
    fun getListComment(
        type: ReactionParam.TYPE,
        referenceId: String,
        limit: Int,
        offset: Int,
        isLoadMore: Boolean,
        topCommentId: String?
    )

    /**
     * Takes plain text and mentions, while the interactor's postCreateComment needs a
     * CreateCommentParam, so an implementation has to build it.
     */
    fun createComment(
        type: ReactionParam.TYPE,
        referenceId: String,
        contentComment: String,
        mentions: ArrayList<MentionComment>
    )

    /**
     * Takes the whole item, although the interactor's deleteCommentFeed needs only a comment id.
     */
    fun deleteComment(item: CommentFeedItem, position: Int)
    fun deletePost(item: PostFeed)
    fun getPostByID(referenceId: String)
    fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int)
    /**
     * postBookmark, postReaction and countShareStatic have no matching method in
     * PostDetailInteractor.
     */
    fun postBookmark(referenceId: String, type: String, status: BookmarkParam.STATUS, position: Int)
    fun turnOffComment(postFeed: PostFeed, status: String)
    fun commentReaction(item: CommentFeedItem, status: ReactionParam.STATUS, position: Int)
    fun countShareStatic(referenceId: String, type: String)
    /**
     * Takes a QueryToken, while the interactor's getListMention expects a String keyword.
     */
    fun getListMention(keyword: QueryToken)
}
