/*
 * Loads the VIP fan lists and the profile of either the logged-in user or another user, passes
 * them to the view, and sends follow or unfollow requests. Each list request asks for one more
 * item than the page size, and handleResultSession uses that extra item to decide whether another
 * page exists before trimming it. getVipFanz fetches both lists and the profile together for the
 * first screen, while getSuperFanzData loads one list, either fresh or as a further page. Every
 * subscription is added to the shared compositeDisposable.
 */
package com.android.savvycom.mvp.ui.vipfanztab.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetOtherSuperFanzUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragmentMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.easyCompose
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Triple

class VipFanzFragmentPresenter @Inject constructor(
    interactor: VipFanzFragmentMVPInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<VipFanzFragmentMVPView, VipFanzFragmentMVPInteractor>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = disposable
), VipFanzFragmentMVPPresenter {

    /**
     * The use cases are field-injected; as lateinit properties they throw if a method runs before
     * injection has set them.
     */
    @Inject
    lateinit var followUserUseCase: FollowUserUseCase

    @Inject
    lateinit var getVipFansUseCase: GetVipFansUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var getOtherSuperFanzUseCase: GetOtherSuperFanzUseCase


    override fun getSuperFanzData(
        search: String,
        limit: Int,
        offset: Int,
        isLoadMore: Boolean,
        userId: Int?,
        pastVipFanz: Boolean
    ) {
        // When the logged-user check fails, the else branch runs only for a non-null userId, so a
        // null id that the check rejects sends no request.
        if (AccountManager.isLoggedUser(userId)) {
            // One extra item is requested as a page probe: with a limit of 10, 11 are asked for,
            // and handleResultSession receives 11 as its limit.
            getVipFansUseCase.exe(search, limit + 1, offset, pastVipFanz).easyCompose(
                {
                    // A response with null data is ignored and reaches no view method.
                    it.data?.apply {
                        handleResultSession(limit + 1, this, isLoadMore, pastVipFanz)
                    }
                },
                view,
                compositeDisposable,
                true
            )
        } else (userId)?.apply {
            getOtherSuperFanzUseCase.exe(search, limit + 1, offset, this, pastVipFanz).easyCompose(
                {
                    it.data?.apply {
                        handleResultSession(limit + 1, this, isLoadMore, pastVipFanz)
                    }
                },
                view,
                compositeDisposable,
                true
            )
        }

    }

    override fun getVipFanz(search: String, userId: Int?, limit: Int) {
        if (AccountManager.isLoggedUser(userId)) {
            // Both lists start at offset 0 because this builds the first page of each tab; true
            // requests the past list and false the active one.
            val getVipFanzAsVipFanz = getVipFansUseCase.exe(search, limit + 1, 0, true)
            val getVipFanzAsFanz = getVipFansUseCase.exe(search, limit + 1, 0, false)
            val getMyProfile = getMyProfileUseCase.exe()
            handlerResultTabVipFanz(getVipFanzAsVipFanz, getVipFanzAsFanz, getMyProfile, limit + 1)
        } else (userId)?.apply {
            val getVipFanzAsVipFanz = getOtherSuperFanzUseCase.exe(search, limit + 1, 0, this, true)
            val getVipFanzAsFanz = getOtherSuperFanzUseCase.exe(search, limit + 1, 0, this, false)
            val getOtherProfile = getUserProfileUseCase.exe(this)
            handlerResultTabVipFanz(getVipFanzAsVipFanz, getVipFanzAsFanz, getOtherProfile, limit + 1)
        }
    }

    fun handleResultSession(
        limit: Int,
        data: ListSuperFan,
        isLoadMore: Boolean,
        pastVipFanz: Boolean
    ) {
        // Example with a limit of 11 (page size 10): if 11 users come back, isHavePage is true and
        // the eleventh is dropped, leaving 10; if 7 come back, it is false and all 7 are kept.
        val isHavePage = data.users.size == limit
        if (data.users.size > 0 && isHavePage) {
            data.users.removeAt(data.users.size - 1)
        }

        // pastVipFanz selects which of the view's two lists receives the data.
        if (pastVipFanz) {
            view?.showPastVipFanz(data, isLoadMore, isHavePage)
        } else {
            view?.showActiveVipFanz(data, isLoadMore, isHavePage)
        }
    }

    /**
     * The first argument must be the past list and the second the active one, because the success
     * handler routes them in that order.
     */
    fun handlerResultTabVipFanz(
        pastVipFanz: Observable<Response<ListSuperFan>>,
        activeVipFanz: Observable<Response<ListSuperFan>>,
        user: Observable<Response<User>>,
        limit: Int
    ) {
        // combineLatest emits only after all three sources have emitted, then again whenever any
        // of them emits, so the view is filled only once both lists and the profile are present.
        Observable.combineLatest(pastVipFanz, activeVipFanz, user, Function3 { t1, t2, t3 ->
            Triple(t1, t2, t3)
        })
            .delay(
                400,
                TimeUnit.MILLISECONDS
            )
            .commonCompose()
            .doOnSubscribe {
                // The progress indicator is shown at subscription and hidden in doFinally, which
                // runs on completion, error or disposal.
                view?.showProgress(true)
            }
            .doFinally {
                view?.showProgress(false)
            }
            .commonSubcribe(view, {
                // The limit here already includes the extra probe item added by getVipFanz, so the
                // trimming works the same way as for single-list loads.
                it.first.data?.apply {
                    handleResultSession(limit, this, isLoadMore = false, pastVipFanz = true)
                }
                it.second.data?.apply {
                    handleResultSession(limit, this, isLoadMore = false, pastVipFanz = false)
                }
                it.third.data?.apply {
                    view?.onResponseVipFanzSuccess(this)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * isPastVipFanz is not part of the request; it is only handed back to onFollowSuccess together
     * with the user id and follow flag.
     */
    override fun followUser(toUserId: Int, follow: Boolean, isPastVipFanz: Boolean) {
        followUserUseCase.exe(FollowUserParam(follow, toUserId)).commonCompose().showProgress(view)
            .commonSubcribe(view, {
                view?.onFollowSuccess(toUserId, follow, isPastVipFanz)
            })
            .addTo(compositeDisposable)
    }
}
