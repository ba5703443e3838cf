/*
 * Drives the likes screen by subscribing to the interactor's page request and to the follow use
 * case, then reporting each outcome back to the attached view. Both subscriptions go into the
 * CompositeDisposable shared with BasePresenter. Every view callback goes through the nullable
 * view reference, so a missing view turns the callback into a no-op.
 */
package com.android.savvycom.mvp.ui.post_detail_like.presenter

import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PostDetailLikePresenterImpl @Inject constructor(
    interactor: PostDetailLikeInteractor, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) : BasePresenter<PostDetailLikeView, PostDetailLikeInteractor>(interactor, schedulerProvider, compositeDisposable),
    PostDetailLikePresenter {
    /**
     * This is field-injected, so followUser must not run before injection completes, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var followUserUseCase: FollowUserUseCase
    /**
     * The request is made only while an interactor is present. isLoadMore does not change the
     * request; it is passed through to showPostDetailLikes so the view knows whether to replace or
     * append.
     */
    override fun getPostDetailLikes(postId: String, limit: Int, offset: Int, isLoadMore: Boolean) {
        this.interactor?.let {
            val disposable = it.getPostDetailLikes(postId, limit, offset)
                .commonCompose()
                .subscribe({ res ->
                    this.view?.showPostDetailLikes(
                        res.data!!,
                        isLoadMore
                    )
                }, { error ->
                    this.view?.onGetPostDetailFail()
                    // On failure the view first clears its refresh state, and then the base error
                    // handling runs with the throwable.
                    this.view?.handleThrowableError(error)
                })
            disposable.addTo(compositeDisposable)
        }
    }

    override fun followUser(toUserId: Int, follow: Boolean) {
        // follow is the desired new state, and on success the same pair is echoed to
        // onFollowSuccess so one row can be updated without reloading.
        val disposable = followUserUseCase.exe(FollowUserParam(follow, toUserId))
            .commonCompose()
            .showProgress(this.view)
            .checkResponseError(false, this.view)
            .commonSubcribe(this.view) {
                this.view?.onFollowSuccess(toUserId, follow)
            }
        disposable.addTo(compositeDisposable)
    }
}
