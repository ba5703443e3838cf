/*
 * Implements the home feed presenter: each method builds a request parameter, runs it through a
 * use case or the interactor, applies commonCompose, and passes the result to the view.
 * prepareDataHomePost joins four sources into one Quad before delivering them, while the paging,
 * reaction, bookmark, hashtag, follow and share methods each run a single request. Every
 * subscription is added to the compositeDisposable handed to BasePresenter. Six of the seven
 * methods do nothing while interactor is null; followUser has no such check.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.presenter

import com.android.savvycom.mvp.data.model.Quad
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.HashTagPostParam
import com.android.savvycom.mvp.data.network.request.HomePostParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.CountShareUseCase
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.data.usecase.HashTagPostUseCase
import com.android.savvycom.mvp.data.usecase.HomePostUseCase
import com.android.savvycom.mvp.data.usecase.ReactionUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4

import javax.inject.Inject

class HomePresenter<V : HomeMVPView, I : HomeFeedMVPInteractor>
@Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), HomeMVPPresenter<V, I> {
    /**
     * Use cases are field-injected lateinit properties, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homePostUseCase: HomePostUseCase

    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase

    @Inject
    lateinit var reactionUseCase: ReactionUseCase

    @Inject
    lateinit var hashTagPostUseCase: HashTagPostUseCase

    @Inject
    lateinit var followUserUseCase: FollowUserUseCase

    @Inject
    lateinit var countShareUseCase: CountShareUseCase

    override fun prepareDataHomePost(countryCode: String, nextPage: String) {
        // combineLatest emits only after all four sources have emitted at least once, then again
        // whenever any of them emits, pairing it with the latest of the others. If the
        // highlighted-post source never emits, the view never receives the first page.
        interactor?.let { interactor ->
            Observable.combineLatest(
                homePostUseCase.exe(HomePostParam(nextPage, countryCode)),
                interactor.getTopFiveHome(countryCode),
                interactor.getTopTenFan(countryCode),
                interactor.getListHighlightedPost(countryCode),
                Function4 { t1: Response<FeedResponse>,
                            t2: Response<ParentListTopFive>,
                            t3: Response<ArrayList<HomeTop10>>,
                            t4: Response<ArrayList<PostFeed>> ->
                    Quad(t1, t2, t3, t4)
                }
            ).commonCompose().showProgress(view).doOnNext {
                // One failed or data-less response rejects the whole batch. The message shown is
                // always the home feed's, or an empty string. For example, if only top-ten fails,
                // the user sees the home feed response's message, which may be null and so becomes
                // "".
                if (it.first.haveError() || it.first.data == null || it.second.haveError() || it.second.data == null
                    || it.third.haveError() || it.third.data == null || it.fourth.haveError() || it.fourth.data == null
                ) {
                    view?.showError(it.first.message ?: "")
                    // Throwing inside doOnNext turns this emission into an error downstream, so
                    // prepareDataHomePostSuccess is skipped and commonSubcribe's error path runs
                    // instead.
                    throw Throwable()
                }
            }.commonSubcribe(view, subcribe = {
                view?.prepareDataHomePostSuccess(
                    it.first.data,
                    it.second.data,
                    it.third,
                    it.fourth.data ?: arrayListOf()
                )
            }).addTo(compositeDisposable)
        }
    }

    /**
     * Fetches only the feed page, without the side lists; isLoadMore is not used here but is
     * passed back to the view unchanged.
     */
    override fun getHomePost(countryCode: String, nextPage: String, isLoadMore: Boolean) {
        interactor?.let { interactor ->
            homePostUseCase.exe(HomePostParam(nextPage, countryCode))
                .commonCompose()
                .subscribe({
                    // A null payload is replaced by an empty FeedResponse, so the view always
                    // receives a non-null feed.
                    view?.getHomePostSuccess(it.data ?: FeedResponse(), isLoadMore)
                }, {
                    // Progress is hidden only on the error path; the success path leaves progress
                    // state to the view.
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * position is not sent to the server; it is echoed back with status so the view knows which
     * item to update.
     */
    override fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int) {
        interactor?.let { interactor ->
            reactionUseCase.exe(ReactionParam(referenceId, status))
                .commonCompose()
                .subscribe({
                    view?.postReactionSuccess(position, status)
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * Errors are handled the same way as for the other single requests: hide progress, then hand
     * the throwable to the view.
     */
    override fun countShareStatic(referenceId: String, type: String) {
        interactor?.let { interactor ->
            countShareUseCase.exe(referenceId, type)
                .commonCompose()
                .subscribe({
                    // the share count result is not used
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    override fun postBookmark(
        post: PostFeed,
        type: String,
        status: BookmarkParam.STATUS,
        position: Int
    ) {
        // The request always uses the POST bookmark type and the status enum's name; post and
        // position are only echoed back to the view on success.
        interactor?.let { interactor ->
            bookmarkUseCase.exe(
                BookmarkParam(
                    post.id,
                    status.name,
                    BookmarkParam.TYPE.POST.name
                )
            )
                .commonCompose()
                .subscribe({
                    view?.postBookmarkSuccess(post, position, status)
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * The single tag is wrapped in a one-element list for HashTagPostParam.
     */
    override fun getHashTagPost(tagKey: String, nextPage: String, isLoadMore: Boolean) {
        interactor?.let { interactor ->
            hashTagPostUseCase.exe(
                HashTagPostParam(
                    nextPage,
                    arrayListOf(tagKey)
                )
            )
                .commonCompose()
                .subscribe({
                    // Hashtag results go through the same getHomePostSuccess callback as the home
                    // feed, so the view renders both the same way.
                    view?.getHomePostSuccess(it.data ?: FeedResponse(), isLoadMore)
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * Unlike the other requests, this one runs even when interactor is null and shows progress
     * through showProgress. On success, toUserId and follow are echoed back so the view can update
     * that user's follow state.
     */
    override fun followUser(toUserId: Int, follow: Boolean) {
        followUserUseCase.exe(
            FollowUserParam(
                follow,
                toUserId
            )
        ).commonCompose()
            .showProgress(view)
            .commonSubcribe(view, subcribe = {
                view?.onFollowSuccess(toUserId, follow)
            }).addTo(compositeDisposable)
    }
}
