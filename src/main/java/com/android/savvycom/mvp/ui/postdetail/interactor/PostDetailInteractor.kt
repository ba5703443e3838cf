/*
 * Declares the network operations behind a post detail screen: paging a post's comments, creating,
 * deleting and reacting to comments, fetching or deleting a post, turning off comments and looking
 * up users to mention. Each call returns an RxJava Observable that emits the server reply wrapped
 * in Response, so callers choose threads and handle errors when they subscribe.
 */
package com.android.savvycom.mvp.ui.postdetail.interactor

import com.android.savvycom.mvp.data.network.request.CreateCommentParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface PostDetailInteractor : MVPInteractor {
    /**
     * Pages comments by limit and offset; topCommentId may be null.
     */
    fun getListCommentFeed(
        type: ReactionParam.TYPE,
        referenceId: String,
        limit: Int,
        offset: Int,
        topCommentId: String?
    ): Observable<Response<List<CommentFeedItem>>>


    /**
     * Takes a prebuilt CreateCommentParam, so the caller assembles text and mentions first.
     */
    fun postCreateComment(params: CreateCommentParam): Observable<Response<BaseResponse>>
    fun deleteCommentFeed(idComment: String): Observable<Response<BaseResponse>>
    fun deletePost(idPost: String): Observable<Response<BaseResponse>>
    fun getPostByID(referenceId: String): Observable<Response<PostFeed>>
    fun commentReaction(params: ReactionParam): Observable<Response<BaseResponse>>
    fun turnOffComment(param: TurnOffCommentParam): Observable<Response<BaseResponse>>
    /**
     * Takes the raw search keyword; the paging size is left to the implementation.
     */
    fun getListMention(keyword: String): Observable<Response<ListFollow>>
}
