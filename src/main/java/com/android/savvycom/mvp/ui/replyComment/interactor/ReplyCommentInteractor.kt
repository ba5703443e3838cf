/*
 * Turns reply-comment actions into AppApi calls. Each method wraps its arguments in a request
 * object or passes them straight through, then returns the API's Observable unchanged, leaving
 * threading and subscription to the caller. The preferences and API are handed to BaseInteractor,
 * which exposes appApi to these methods.
 */
package com.android.savvycom.mvp.ui.replyComment.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.CreateCommentParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.torletor.richview.model.MentionComment
import io.reactivex.Observable
import java.util.ArrayList
import javax.inject.Inject

class ReplyCommentInteractor @Inject constructor(
    preferenceHelper: MvpPreferences,
    appApi: AppApi
) : BaseInteractor(preferenceHelper, appApi), ReplyCommentMVPInteractor {

    override fun likeComment(commentId: String, status: ReactionParam.STATUS): Observable<Response<BaseResponse>> {
        return appApi.commentReaction(ReactionParam(commentId, status))
    }

    override fun addComment(
        referenceId: String,
        type: ReactionParam.TYPE,
        content: String,
        mentions: ArrayList<MentionComment>
    ): Observable<Response<BaseResponse>> {
        // Note the argument order: CreateCommentParam takes type before referenceId, unlike this
        // method's own signature.
        return appApi.postCreateComment(CreateCommentParam(type, referenceId, content, mentions))
    }

    override fun getCommentList(
        offset: Int,
        limit: Int,
        reference_id: String?,
        type: String?,
        topCommentId: String?
    ): Observable<Response<List<CommentFeedItem>>> {
        // type and reference_id are nullable in the signature but forced with !!, so a null in
        // either throws NullPointerException before any request is built; the API also takes limit
        // before offset.
        return appApi.getListCommentFeed(type!!, reference_id!!, limit, offset, topCommentId)
    }

    override fun deleteCommentFeed(idComment: String): Observable<Response<BaseResponse>> {
        return appApi.deleteCommentFeed(idComment)
    }

    override fun getListMention(keyword: String): Observable<Response<ListFollow>> {
        // Passes 20 and 0 as fixed paging arguments, so only the keyword varies between calls.
        return appApi.getListMention(keyword, 20, 0)
    }

    override fun getCommentDetail(referenceId: String): Observable<Response<CommentFeedItem>> {
        return appApi.getCommentDetail(referenceId)
    }
}
