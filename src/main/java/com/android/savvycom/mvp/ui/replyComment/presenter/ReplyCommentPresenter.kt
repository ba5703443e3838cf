/*
 * Runs reply-comment requests through the interactor and routes each result to the attached view.
 * Every subscription is added to compositeDisposable so it can be disposed together with the
 * presenter's others. A response flagged by haveError() goes to a view error callback with its
 * message, while a thrown error goes to handleThrowableError. When interactor is null the request
 * is never made, and when view is null the result is dropped without notice.
 */
package com.android.savvycom.mvp.ui.replyComment.presenter

import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.commonCompose
import com.torletor.richview.model.MentionComment
import com.torletor.richview.tokenization.QueryToken
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import javax.inject.Inject

class ReplyCommentPresenter<V : ReplyCommentMVPView, I : ReplyCommentMVPInteractor> @Inject constructor(
    interactor: I, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable),
    ReplyCommentMVPPresenter<V, I> {

    /**
     * Shows no progress but calls hideProgress on every response; on success the view gets back
     * item, position and the status that was sent, not a value read from the response.
     */
    override fun callAPILikeComment(item: CommentFeedItem, status: ReactionParam.STATUS, position: Int) {
        interactor?.likeComment(item.id, status)
            ?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.subscribe({ response ->
                view?.run {
                    hideProgress()
                    // The message is forced with !!, so an error response has to carry a message
                    // for this callback to receive it.
                    if (response.haveError()) errorUpdateLike(response.message!!)
                    else {
                        commentReactionSuccess(item, position, status)
                    }
                }
            }, { error ->
                view?.handleThrowableError(error)
            })?.let { compositeDisposable.add(it) }
    }

    override fun callAPIAddComment(
        referenceId: String,
        type: ReactionParam.TYPE,
        content: String,
        mentions: ArrayList<MentionComment>
    ) {
        // doOnSubscribe and doOnTerminate pair showProgress with hideProgress for both success and
        // failure; on success nothing from the response is passed on, and the view only learns
        // that the comment was added.
        interactor?.addComment(referenceId, type, content, mentions)
            ?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.doOnSubscribe { view?.run { showProgress() } }
            ?.doOnTerminate { view?.run { hideProgress() } }
            ?.subscribe({ response ->
                view?.run {
                    hideProgress()
                    if (response.haveError()) errorUpdateLike(response.message!!)
                    else displayAddedComment()
                }
            }, { error ->
                view?.handleThrowableError(error)
            })?.let { compositeDisposable.add(it) }
    }

    override fun callAPIGetCommentsList(offset: Int, reference_id: String?, type: String?,topCommentId:String?) {
        // Page size is fixed at 15 and only offset varies between calls; failures go to
        // errorUpdateLike, as in the like and add requests, and response.data reaches the view as
        // is.
        interactor?.getCommentList(offset, 15, reference_id, type,topCommentId)
            ?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.subscribe({ response ->
                view?.run {
                    hideProgress()
                    if (response.haveError()) errorUpdateLike(response.message!!)
                    else displayReplyCommentsList(response.data)
                }
            }, { error ->
                view?.handleThrowableError(error)
            })?.let { compositeDisposable.add(it) }
    }

    override fun callAPIGetCommentsDetail(referenceId: String) {
        interactor?.getCommentDetail(referenceId)
            ?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.subscribe({ response ->
                view?.run {
                    hideProgress()
                    // Unlike the other requests, detail failures use errorGetCommentsDetail;
                    // response.data is passed on without a null check.
                    if (response.haveError()) errorGetCommentsDetail(response.message!!)
                    else displayCommentsDetail(response.data)
                }
            }, { error ->
                view?.handleThrowableError(error)
            })?.let { compositeDisposable.add(it) }
    }

    /**
     * Uses the commonCompose extension instead of the schedulerProvider transformer and neither
     * shows nor hides progress; the whole request is skipped when interactor is null.
     */
    override fun deleteComment(item: CommentFeedItem,position: Int) {
        interactor?.run {
            compositeDisposable.add(
                this.deleteCommentFeed(item.id).commonCompose()
                    .subscribe({ response ->
                        if (response.haveError()) view?.errorUpdateLike(response.message!!)
                        else view?.deleteCommentSuccess(item)
                    }, { error -> view?.handleThrowableError(error) })
            )
        }
    }

    override fun getListMention(keyword: QueryToken) {
        // Inside apply, this is the interactor, so this.getListMention is the interactor's keyword
        // search, not this presenter method of the same name.
        interactor?.apply {
            compositeDisposable.add(
                this.getListMention(keyword.keywords).commonCompose()
                    .subscribe({ response ->
                        if (response.haveError()){
                            // Mention lookup errors also go to errorUpdateLike, the same callback
                            // used by the like, add, list and delete requests.
                            view?.errorUpdateLike(response.message!!)
                        }
                        else {
                            // A successful response with null data calls nothing on the view;
                            // otherwise the original QueryToken is passed back together with the
                            // results.
                            response.data?.let {
                                view?.getListMentionSuccess(it,keyword)
                            }
                        }
                    }, { error ->
                        view?.handleThrowableError(error)
                    })
            )
        }
    }

}
