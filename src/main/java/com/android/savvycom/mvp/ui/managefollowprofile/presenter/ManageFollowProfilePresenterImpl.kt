/*
 * Loads five sets of data for one user and hands them to the view in a single call. prepairData
 * builds five use-case streams, merges them into a Penta, turns any errored or null result into a
 * stream error, and then passes all five values to showPrepairData. The use cases arrive by field
 * injection, and the subscription is added to the shared CompositeDisposable.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.presenter

import com.android.savvycom.mvp.data.model.Penta
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import javax.inject.Inject

class ManageFollowProfilePresenterImpl @Inject constructor(
    interactor: ManageFollowProfileInteractor, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<ManageFollowProfileView, ManageFollowProfileInteractor>(
    interactor, schedulerProvider, compositeDisposable
), ManageFollowProfilePresenter {

    /**
     * limit and offset go to the four list calls. userId goes only to the follower, following and
     * profile calls, so the two VIP lists do not depend on the user passed in.
     */
    override fun prepairData(limit: Int, offset: Int, userId: Int) {
        val callbackFollow = getFollowerUseCase.exe("", limit, offset, userId)
        val callbackFollowing = getFollowingUseCase.exe("", limit, offset, userId)
        val callbackFollowVip = getVipMemberShipUseCase.exe("", limit, offset)
        val callbackVipFan = getVipFansUseCase.exe("", limit, offset, false)
        val callbackUser = getUserProfileUseCase.exe(userId)

        // combineLatest emits nothing until all five sources have emitted once. After that it
        // emits a new Penta each time any source emits again, paired with the latest values of the
        // other four. If a source completes without emitting, nothing reaches the view.
        val callback = Observable.combineLatest(
            callbackFollow,
            callbackFollowing,
            callbackFollowVip,
            callbackVipFan,
            callbackUser,
            Function5 { t1: Response<ListFollow>,
                        t2: Response<ListFollow>,
                        t3: Response<ListSuperFan>,
                        t4: Response<ListSuperFan>,
                        t5: Response<User>
                ->
                Penta(t1,t2,t3,t4,t5)
            }).commonCompose().showProgress(getView()).doOnNext{penta->
            // Any failed or empty response fails the whole stream
            if(penta.first.haveError() || penta.second.haveError() || penta.third.haveError() || penta.fourth.haveError() || penta.fifth.haveError()
                || penta.first.data == null || penta.second.data == null || penta.third.data == null || penta.fourth.data == null || penta.fifth.data == null
            )
                // Throwing here turns the emission into an error for the subscriber, so the
                // success callback never receives a bad Penta.
                throw Throwable("")
        }
        callback.commonSubcribe(getView(),
            {
                // The !! assertions below rely on the null checks above. The safe call skips the
                // update when no view is attached.
                getView()?.run {
                    showPrepairData(
                        it.first.data!!,
                        it.second.data!!,
                        it.third.data!!,
                        it.fourth.data!!,
                        it.fifth.data!!
                    )
                }
            }).addTo(compositeDisposable)
    }

    /**
     * These lateinit fields are set by Dagger after the constructor runs. Calling prepairData
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getFollowerUseCase: GetFollowerUseCase

    @Inject
    lateinit var getFollowingUseCase: GetFollowingUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var getVipFansUseCase: GetVipFansUseCase

    @Inject
    lateinit var getVipMemberShipUseCase: GetVipMemberShipUseCase


}
