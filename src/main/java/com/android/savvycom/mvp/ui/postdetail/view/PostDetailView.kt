/*
 * Callbacks that a post detail screen implements on top of MVPView, through which the presenter
 * hands back loaded posts and comments, mention search results and the outcomes of reactions,
 * bookmarks, deletions and turning comments off.
 */
package com.android.savvycom.mvp.ui.postdetail.view

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.torletor.richview.tokenization.QueryToken

interface PostDetailView : MVPView {

    fun onGetPostFailed()

    fun getPostSuccess(data: PostFeed)

    fun postReactionSuccess(position: Int, status: ReactionParam.STATUS)

    fun getListCommentSuccess(
        list: List<CommentFeedItem>,
        isLoadMore: Boolean
    )

    fun commentReactionSuccess(item: CommentFeedItem, position: Int, status: ReactionParam.STATUS)

    /**
     * The query token comes back with the results, so the view can tell which mention query they
     * answer.
     */
    fun getListMentionSuccess(listFollow: ListFollow, keyword: QueryToken)

    fun postDeleted(item: PostFeed)

    fun turnOffCommentSuccess()

    fun postBookmarkSuccess(position: Int, status: BookmarkParam.STATUS)

    fun deleteCommentSuccess(item: CommentFeedItem)

    fun createCommentSuccess()

}
