/*
 * Actions the reply-comment view can ask of its presenter; each one starts a request and reports
 * back through ReplyCommentMVPView callbacks instead of returning a value.
 */
package com.android.savvycom.mvp.ui.replyComment.presenter

import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView
import com.torletor.richview.model.MentionComment
import com.torletor.richview.tokenization.QueryToken
import java.util.ArrayList

interface ReplyCommentMVPPresenter<V : ReplyCommentMVPView, I : ReplyCommentMVPInteractor> : MVPPresenter<V, I> {
    /**
     * position is not sent to the server; the implementation hands item, position and status back
     * to the view on success.
     */
    fun callAPILikeComment(item: CommentFeedItem, status: ReactionParam.STATUS, position: Int)

    fun callAPIAddComment(
        referenceId: String, type: ReactionParam.TYPE, content: String, mentions: ArrayList<MentionComment>
    )

    fun callAPIGetCommentsList(offset: Int, reference_id: String?, type: String?,topCommentId:String?)
    fun callAPIGetCommentsDetail(referenceId: String)
    fun deleteComment(item: CommentFeedItem, position: Int)
    /**
     * Takes the whole QueryToken, and the implementation returns that token to the view with the
     * results.
     */
    fun getListMention(keyword: QueryToken)
}
