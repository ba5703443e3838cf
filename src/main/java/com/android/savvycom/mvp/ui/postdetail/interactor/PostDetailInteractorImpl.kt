/*
 * Implements PostDetailInteractor by passing each call straight to appApi, which comes from
 * BaseInteractor, built from the injected AppApi. No method adds caching, retries or thread
 * scheduling, so every returned Observable is the one the API produced. Only getListCommentFeed
 * and getListMention change their arguments before the call.
 */
package com.android.savvycom.mvp.ui.postdetail.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.CreateCommentParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * preferenceHelper is only handed to BaseInteractor; no method here reads it.
 */
class PostDetailInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), PostDetailInteractor {
    override fun getListCommentFeed(
        type: ReactionParam.TYPE,
        referenceId: String,
        limit: Int,
        offset: Int,
        topCommentId: String?
    ): Observable<Response<List<CommentFeedItem>>> {
        // The API gets type as its toString() form rather than the typed value; topCommentId is
        // forwarded even when null.
        return appApi.getListCommentFeed(type.toString(), referenceId, limit, offset, topCommentId)
    }


    override fun postCreateComment(params: CreateCommentParam): Observable<Response<BaseResponse>> {
        return appApi.postCreateComment(params)
    }

    override fun deleteCommentFeed(idComment: String): Observable<Response<BaseResponse>> {
        return appApi.deleteCommentFeed(idComment)
    }

    override fun deletePost(idPost: String): Observable<Response<BaseResponse>> {
        return appApi.deletePost(idPost)
    }

    override fun getPostByID(referenceId: String): Observable<Response<PostFeed>> {
        return appApi.getPostByID(referenceId)
    }

    override fun commentReaction(params: ReactionParam): Observable<Response<BaseResponse>> {
        return appApi.commentReaction(params)
    }

    override fun turnOffComment(param: TurnOffCommentParam): Observable<Response<BaseResponse>> {
        return appApi.turnOffComment(param)
    }

    /**
     * Because limit and offset are fixed here, callers cannot ask for a later page of mentions
     * through this method.
     */
    override fun getListMention(keyword: String): Observable<Response<ListFollow>> {
        // First page of at most 20 matching users
        return appApi.getListMention(keyword, 20, 0)
    }
}
