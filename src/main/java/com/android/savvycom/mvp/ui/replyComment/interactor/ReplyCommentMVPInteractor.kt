/*
 * Contract between the reply-comment presenter and its data layer. Every call returns an RxJava
 * Observable of a Response wrapper, so results and server-side errors arrive through the same
 * stream, while the caller chooses threads and when to subscribe.
 */
package com.android.savvycom.mvp.ui.replyComment.interactor

import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.torletor.richview.model.MentionComment
import io.reactivex.Observable
import java.util.ArrayList

interface ReplyCommentMVPInteractor : MVPInteractor {
    fun likeComment(commentId: String, status: ReactionParam.STATUS): Observable<Response<BaseResponse>>

    fun addComment(
        referenceId: String, type: ReactionParam.TYPE, content: String, mentions: ArrayList<MentionComment>
    ): Observable<Response<BaseResponse>>

    /**
     * reference_id and type are typed nullable here, but ReplyCommentInteractor requires both to
     * be non-null; topCommentId may be null and is passed on as is.
     */
    fun getCommentList(
        offset: Int, limit: Int, reference_id: String?, type: String?,topCommentId:String?
    ): Observable<Response<List<CommentFeedItem>>>
    fun getCommentDetail(referenceId:String): Observable<Response<CommentFeedItem>>
    fun deleteCommentFeed(id: String): Observable<Response<BaseResponse>>
    fun getListMention(keyword: String): Observable<Response<ListFollow>>
}
