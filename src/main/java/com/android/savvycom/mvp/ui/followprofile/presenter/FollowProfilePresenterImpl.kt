/*
 * Loads follower or following lists and super-fan lists, each paired with a user profile, and
 * sends follow or unfollow requests for the view. Each load builds two request observables, joins
 * them with combineLatest into a Pair and applies commonCompose. It toggles the view's refreshing
 * indicator, then checks both responses in doOnNext, where a throw routes failures to the error
 * consumer. Every subscription is added to the compositeDisposable passed to BasePresenter, and
 * the view is always reached through a null-safe call.
 */
package com.android.savvycom.mvp.ui.followprofile.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetTopSuperFanzUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The use cases are lateinit field injections, so calling any method before injection throws
 * UninitializedPropertyAccessException.
 */
class FollowProfilePresenterImpl @Inject constructor(
    interactor: FollowProfileInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<FollowProfileView, FollowProfileInteractor>(interactor, schedulerProvider, compositeDisposable),
    FollowProfilePresenter {
    @Inject
    lateinit var followUserUseCase: FollowUserUseCase

    @Inject
    lateinit var getFollowerUseCase: GetFollowerUseCase

    @Inject
    lateinit var getFollowingUseCase: GetFollowingUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getTopSuperFanzUseCase: GetTopSuperFanzUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var getVipFansUseCase: GetVipFansUseCase

    @Inject
    lateinit var getVipMemberShipUseCase: GetVipMemberShipUseCase

    override fun getFollowerData(search: String, limit: Int, offset: Int, isLoadMore: Boolean, getFollowing: Boolean, userId: Int?) {
        // The same search, paging and userId arguments go to either use case; getFollowing picks
        // which list is fetched.
        val listRequest = if (getFollowing) getFollowingUseCase.exe(search = search, limit = limit, offset = offset, userId = userId)
        else {
            getFollowerUseCase.exe(search = search, limit = limit, offset = offset, userId = userId)
        }
        val userRequest = when {
            // Another user's profile is fetched only for a non-null userId that differs from the
            // logged account's id. For example, userId 5 with account id 7 fetches profile 5,
            // while userId 7 or null fetches the own profile. With no account, the id comparison
            // is against null, so any non-null userId takes this branch.
            userId != null && userId != AccountManager.getAccount()?.user?.id -> {
                getUserProfileUseCase.exe(userId = userId)
            }
            else -> getMyProfileUseCase.exe()
        }
        // combineLatest emits only after both requests have emitted, so one Pair carries the list
        // and the profile together.
        val disposable = Observable.combineLatest(listRequest, userRequest, BiFunction<Response<ListFollow>, Response<User>, Pair<Response<ListFollow>, Response<User>>> { t1, t2 ->
            Pair(t1, t2)
        }).commonCompose().doOnSubscribe {
            view?.showRefreshing()
        }.doFinally {
            // doFinally runs on completion, error or disposal, so the indicator is hidden on every
            // path.
            view?.hideRefreshing()
        }.doOnNext {
            // Fail the stream when either response carries an error or no data
            when {
                // The list is checked before the profile, so when both fail only the list's
                // message is shown. The throw then also runs the error consumer below, so the view
                // gets showError, onGetUserFail and handleThrowableError in that order. A null
                // message shows as an empty string.
                it.first.haveError() || it.first.data.isNull() -> {
                    view?.showError(it.first.message ?: "")
                    throw Throwable(it.first.message)
                }
                it.second.haveError() || it.second.data.isNull() -> {
                    view?.showError(it.second.message ?: "")
                    throw Throwable(it.second.message)
                }
                else -> {}
            }
        }.subscribe({ pair ->
            when {
                // The !! cannot fail here, because doOnNext throws before onNext whenever either
                // data is null.
                getFollowing -> view?.showFollowing(pair.first.data!!, pair.second.data!!, isLoadMore)
                else -> view?.showFollower(pair.first.data!!, pair.second.data!!, isLoadMore)
            }
        }, {
            view?.onGetUserFail()
            view?.handleThrowableError(it)
        })
        disposable.addTo(compositeDisposable)
    }

    override fun getSuperFanzData(search: String, limit: Int, offset: Int, isLoadMore: Boolean, getMySuperfanz: Boolean, userId: Int?) {
        // This single flag decides both the fan source and the profile source below.
        val loggedUser = AccountManager.isLoggedUser(userId)
        val superFans = when {
            getMySuperfanz -> {
                when {
                    // The logged user's own fans come from the VIP fans use case, called with its
                    // last argument set to true.
                    loggedUser -> getVipFansUseCase.exe(search, limit, offset, true)
                    else -> {
                        userId?.let {
                            // For another user, that user's top super fans are fetched by their
                            // id.
                            getTopSuperFanzUseCase.exe(search, limit, offset, it)
                        }
                    }
                }
            }
            else -> getVipMemberShipUseCase.exe(search, limit, offset)
        }
        val user = when {
            !loggedUser -> {
                userId?.let {
                    // Another user's profile is fetched by userId; otherwise the logged user's own
                    // profile is loaded.
                    getUserProfileUseCase.exe(userId)
                }
            }
            else -> getMyProfileUseCase.exe()
        }
        val disposable = Observable.combineLatest(superFans, user, BiFunction<Response<ListSuperFan>, Response<User>, Pair<Response<ListSuperFan>, Response<User>>> { t1, t2 ->
            Pair(t1, t2)
        }).commonCompose().doOnSubscribe {
            view?.showRefreshing()
        }.doFinally {
            view?.hideRefreshing()
        }.doOnNext {
            // Fail the stream when either response carries an error or no data
            when {
                it.first.haveError() || it.first.data.isNull() -> {
                    view?.showError(it.first.message ?: "")
                    throw Throwable(it.first.message)
                }
                it.second.haveError() || it.second.data.isNull() -> {
                    view?.showError(it.second.message ?: "")
                    throw Throwable(it.second.message)
                }
                else -> {}
            }
        }.subscribe({ pair ->
            view?.showSuperFanzOf(pair.first.data!!, pair.second.data!!, isLoadMore)
        }, {
            view?.onGetUserFail()
            view?.handleThrowableError(it)
        })
        disposable.addTo(compositeDisposable)
    }

    override fun followUser(toUserId: Int, follow: Boolean) {
        val request = followUserUseCase.exe(FollowUserParam(toUserId = toUserId, follow = follow)).commonCompose()
        request.showProgress(view).commonSubcribe(view, {
            // Both toUserId and follow are passed back, so the view can update the matching user
            // to the requested state.
            view?.onFollowSuccess(toUserId,follow)
        }).addTo(compositeDisposable)
    }
}
