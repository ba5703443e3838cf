/*
 * Turns feed-screen requests into RxJava calls. Feed, top-creator and bookmark-list reads go
 * through the interactor, while reactions, share counts and bookmarks go through injected use
 * cases. Each stream is composed with commonCompose and added to the CompositeDisposable shared
 * with BasePresenter. Results go to the nullable view and are dropped whenever view is null. Every
 * error path hides progress and passes the Throwable to the view. Each method does nothing while
 * interactor is null, even the ones that only call a use case.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ListTopCreatorParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.CountShareUseCase
import com.android.savvycom.mvp.data.usecase.ReactionUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

class FeedPresenter<V : FeedMVPView, I : HomeFeedMVPInteractor> @Inject internal constructor(
     interactor: I,
     schedulerProvider: SchedulerProvider,
     compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable),
    FeedMVPPresenter<V, I> {

    /**
     * These use cases are field-injected after construction, so any use before the injector runs
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase

    @Inject
    lateinit var countShareUseCase: CountShareUseCase

    @Inject
    lateinit var reactionUseCase: ReactionUseCase

    override fun getPostFeeds(nextPage: String, type: String, isLoadMore: Boolean) {
        interactor?.let {
            // Only nextPage and type reach the request; isLoadMore is just passed back to the view
            // together with the loaded page.
            compositeDisposable.add(it.getPostFeeds(nextPage, type).commonCompose()
                .subscribe(Consumer<Response<FeedResponse>> { responsePostFeeds ->
                    view?.getListPostFeedSuccess(responsePostFeeds.data!!, isLoadMore)
                }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }
    }

    override fun getListTopCreator(type: String) {
        interactor?.let {
            // Always asks for the first 10 creators at offset 0, so this list is never paged.
            compositeDisposable.add(it.getListTopCreator(
                param = ListTopCreatorParam(limit = 10, offset = 0),
                type = type
            ).commonCompose()
                .subscribe(Consumer<Response<ArrayList<User>>> { responseListTopCreator ->
                    view?.getListTopCreatorSuccess(responseListTopCreator.data!!)
                }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }

    }

    override fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int) {
        interactor?.let {
            // This is the only call here that applies checkResponseError, with false, before
            // subscribing.
            compositeDisposable.add(reactionUseCase.exe(
                params = ReactionParam(referenceId = referenceId, status = status)
            ).commonCompose().checkResponseError(false)
                .subscribe(Consumer<Response<BaseResponse>> {
                    // The response body is ignored, and the view gets back the position and status
                    // the caller passed in.
                    view?.postReactionSuccess(position, status)
                }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }
    }

    override fun countShareStatic(referenceId: String, type: String) {
        interactor?.let {
            compositeDisposable.add(countShareUseCase.exe(
                referenceId = referenceId,
                type = type
            ).commonCompose()
                .subscribe(Consumer<Response<BaseResponse>> { }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }
    }

    override fun postBookmark(post: PostFeed, type: String, status: BookmarkParam.STATUS, position: Int) {
        interactor?.let {
            // The type sent is always POST whatever the type argument is, and status is sent as
            // its enum constant name.
            compositeDisposable.add(bookmarkUseCase.exe(
                param = BookmarkParam(
                    referenceId = post.id,
                    status = status.name,
                    type = BookmarkParam.TYPE.POST.name
                )
            ).commonCompose()
                .subscribe(Consumer<Response<BaseResponse>> {
                    // Hands back the same PostFeed instance that was passed in, together with
                    // position and status.
                    view?.postBookmarkSuccess(post, position, status)
                }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }
    }

    override fun getBookmarkList(type: String, nextPage: String, isLoadMore: Boolean) {
        interactor?.let {
            // Note the argument order: type then nextPage, which is the reverse of this method's
            // parameters.
            compositeDisposable.add(it.getBookmarkList(type, nextPage).commonCompose()
                .subscribe(Consumer<Response<BookmarkListResponse>> { response ->
                    // Only post bookmarks are delivered to this view
                    if (type == "POST") {
                        // A null payload becomes a default-constructed BookmarkListResponse, so
                        // the view is still called. Success for any type other than POST reaches
                        // nothing and does not hide progress.
                        view?.getListBookmarkSuccess(response.data ?: BookmarkListResponse(), isLoadMore)
                    }
                }, Consumer { error: Throwable ->
                    view?.hideProgress()
                    view?.handleThrowableError(error)
                }))
        }
    }

}
