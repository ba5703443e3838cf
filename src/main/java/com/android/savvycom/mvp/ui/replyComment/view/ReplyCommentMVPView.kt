/*
 * Callbacks the reply-comment screen receives with the results of loading the parent comment and
 * its replies, reacting, deleting, adding and looking up mention suggestions; failures arrive as
 * message strings.
 */
package com.android.savvycom.mvp.ui.replyComment.view

import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.torletor.richview.tokenization.QueryToken

interface ReplyCommentMVPView : MVPView {
    /**
     * The position and status let the view update only the row whose reaction changed.
     */
    fun commentReactionSuccess(
        item: CommentFeedItem,
        position: Int,
        status: ReactionParam.STATUS
    )

    fun deleteCommentSuccess(item: CommentFeedItem)
    fun errorUpdateLike(message: String)
    fun getListMentionSuccess(data: ListFollow, keyword: QueryToken)
    fun displayReplyCommentsList(blogs: List<CommentFeedItem>?): Unit?
    fun displayCommentsDetail(data: CommentFeedItem?)
    fun errorGetCommentsDetail(message: String)
    fun displayAddedComment()
}
