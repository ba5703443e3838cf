/*
 * Presenter for the post detail screen that turns view requests (comments, post loading, deletion,
 * bookmarks, reactions, shares, mention lookup) into one-shot reactive calls and reports each
 * outcome back to the view. Each method builds a stream from the interactor or from an injected
 * use case, passes it through commonCompose, and subscribes with a success callback and an error
 * callback that goes to handleThrowableError. Every subscription is added to the shared
 * compositeDisposable, so disposing or clearing it cancels all requests still in flight. The view
 * is always reached through a safe call, so results that arrive while no view is attached are
 * dropped.
 */
package com.android.savvycom.mvp.ui.postdetail.presenter

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.CreateCommentParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.CountShareUseCase
import com.android.savvycom.mvp.data.usecase.ReactionUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.torletor.richview.model.MentionComment
import com.torletor.richview.tokenization.QueryToken

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PostDetailFragmentPresenterImpl @Inject constructor(
    interactor: PostDetailInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<PostDetailView, PostDetailInteractor>(interactor, schedulerProvider, disposable), PostDetailFragmentPresenter {

    /**
     * Field-injected after construction, so the share, bookmark and reaction methods must not run
     * before injection, or Kotlin throws UninitializedPropertyAccessException on first access.
     */
    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase

    @Inject
    lateinit var countShareUseCase: CountShareUseCase

    @Inject
    lateinit var reactionUseCase: ReactionUseCase

    override fun getListComment(
        type: ReactionParam.TYPE,
        referenceId: String,
        limit: Int,
        offset: Int,
        isLoadMore: Boolean,
        topCommentId: String?
    ) {
        // When no interactor is present, nothing is requested and the view gets no callback at
        // all, neither success nor error; the other methods follow the same pattern.
        if (interactor != null) {
            compositeDisposable.add(interactor!!.getListCommentFeed(
                type,
                referenceId,
                limit,
                offset,
                topCommentId
            )
                .commonCompose()
                .subscribe({
                    // isLoadMore is passed back unchanged, so the view can decide whether to
                    // append the page or replace the list; limit and offset only shape the
                    // request.
                    view?.getListCommentSuccess(it.data!!, isLoadMore)
                }) {
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun deleteComment(item: CommentFeedItem, position: Int) {
        if (interactor != null) {
            compositeDisposable.add(interactor!!.deleteCommentFeed(item.id)
                .commonCompose()
                .subscribe({
                    // The view gets back the same item it passed in, not data from the response,
                    // so it can remove that exact entry.
                    view?.deleteCommentSuccess(item)
                }) {
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun createComment(
        type: ReactionParam.TYPE,
        referenceId: String,
        contentComment: String,
        mentions: ArrayList<MentionComment>
    ) {
        if (interactor != null) {
            // The mention list is sent together with the raw text in one parameter object, so the
            // server receives both at once.
            val createCommentParam = CreateCommentParam(type, referenceId, contentComment, mentions)
            compositeDisposable.add(interactor!!.postCreateComment(createCommentParam)
                .commonCompose()
                .subscribe({
                    view?.createCommentSuccess()
                }) {
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun deletePost(item: PostFeed) {
        // With a null interactor the safe-call chain yields null and the trailing let skips adding
        // to compositeDisposable, so no subscription is created.
        interactor?.deletePost(item.id)
            ?.commonCompose()
            ?.subscribe({
                // The analytics event is logged only after the server confirms deletion, and
                // before the view is told, so failed deletes are never counted.
                AnalyticsManager.logEvent("POST_DELETE") {
                    addParameter("PostID", item.id)
                    addParameter("PostType", EventHelper.getPostType(item))
                }
                view?.postDeleted(item)
            }) {
                view?.handleThrowableError(it)
            }?.let { compositeDisposable.add(it) }
    }

    override fun getPostByID(referenceId: String) {
        // Unlike the other methods, this one bails out when no view is attached, because the view
        // is also handed to checkResponseError below.
        if (view == null) return
        if (interactor != null) {
            compositeDisposable.add(
                interactor!!.getPostByID(referenceId).commonCompose()
                    .checkResponseError(false, view)
                    .subscribe({
                        // A successful response with null data produces no view callback, so the
                        // view receives neither success nor failure in that case.
                        it.data?.let { post->
                            view?.getPostSuccess(post)
                        }
                    }) {
                        view?.handleThrowableError(it)
                        // The failure path makes two calls in order: first the generic error
                        // handling, then the screen-specific hook so the view can react to the
                        // post not loading.
                        view?.onGetPostFailed()
                    })
        }
    }

    override fun countShareStatic(referenceId: String, type: String) {
        // Gated on the interactor even though the request goes through countShareUseCase; success
        // only hides progress and returns no data.
        interactor?.let {
            compositeDisposable.add(countShareUseCase.exe(referenceId, type)
                .commonCompose()
                .subscribe({
                    view?.hideProgress()
                }) {
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun postBookmark(
        referenceId: String,
        type: String,
        status: BookmarkParam.STATUS,
        position: Int
    ) {
        interactor?.let {
            // The bookmark type is always POST, and status is sent as its enum name; for example,
            // a status constant named ADD would be sent as the string "ADD".
            val param = BookmarkParam(
                referenceId,
                status.name,
                BookmarkParam.TYPE.POST.name
            )
            compositeDisposable.add(bookmarkUseCase.exe(param)
                .commonCompose()
                .subscribe({
                    // position and status are echoed back so the view can update the matching row
                    // to the new state without reloading.
                    view?.postBookmarkSuccess(position, status)
                }) {
                    // Progress is hidden before the error is handled, so the loading indicator
                    // clears on failure too.
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int) {
        interactor?.let {
            // Post reactions go through reactionUseCase, while comment reactions below go through
            // the interactor; both wrap the id and status in a ReactionParam.
            compositeDisposable.add(reactionUseCase.exe(ReactionParam(referenceId, status))
                .commonCompose()
                .subscribe({
                    view?.postReactionSuccess(position, status)
                }) {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun commentReaction(
        item: CommentFeedItem,
        status: ReactionParam.STATUS,
        position: Int
    ) {
        interactor?.let {
            // The comment's id becomes the reference id, and the whole item is returned on success
            // so the view can update that comment.
            compositeDisposable.add(it.commentReaction(ReactionParam(item.id, status))
                .commonCompose()
                .subscribe({
                    view?.commentReactionSuccess(item, position, status)
                }) {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                })
        }
    }

    override fun turnOffComment(postFeed: PostFeed, status: String) {
        interactor?.turnOffComment(TurnOffCommentParam(postFeed.id, status))
            ?.commonCompose()
            ?.subscribe({
                // The same status string sent to the server is logged, so the analytics value
                // matches the requested comment state.
                AnalyticsManager.logEvent("POST_CHANGE_STATUS_COMMENT") {
                    addParameter("PostID", postFeed.id)
                    addParameter("StatusComment", status)
                    addParameter("PostType", EventHelper.getPostType(postFeed))
                }

                view?.turnOffCommentSuccess()
            }) {
                view?.hideProgress()
                view?.handleThrowableError(it)
            }?.let { compositeDisposable.add(it) }
    }

    override fun getListMention(keyword: QueryToken) {
        if (interactor != null) {
            // Only the keyword text from the token is sent; the full token is kept and returned
            // with the results.
            compositeDisposable.add(interactor!!.getListMention(keyword.keywords)
                .commonCompose()
                .subscribe({
                    // A response flagged with an error ends here silently, without calling
                    // handleThrowableError, so the view just keeps its previous suggestions.
                    if (it.haveError()) return@subscribe
                    it.data?.let { data ->
                        view?.getListMentionSuccess(data, keyword)
                    }
                }) {
                    view?.handleThrowableError(it)
                }
            )
        }
    }

}
