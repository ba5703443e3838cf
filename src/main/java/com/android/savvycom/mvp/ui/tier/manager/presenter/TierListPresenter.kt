/*
 * Runs tier requests through injected use cases and sends results either to the view's
 * onDataResponse or to caller-supplied callbacks. The use cases are lateinit fields filled by
 * Dagger after construction, so calling any method before injection throws
 * UninitializedPropertyAccessException. The three loaders add their subscriptions to the
 * CompositeDisposable from BasePresenter.
 */
package com.android.savvycom.mvp.ui.tier.manager.presenter

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.data.usecase.ListTierUseCase
import com.android.savvycom.mvp.data.usecase.TierUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TierListPresenter<V : TierListMVPView, I : TierListMVPInteractor> @Inject internal
constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable),
    TierListMVPPresenter<V, I> {

    // region use cases
    @Inject
    lateinit var listTierUseCase: ListTierUseCase

    @Inject
    lateinit var creatorTierUseCase: CreatorTierUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var tierUseCase: TierUseCase
    // endregion

    override fun getListTiers() {
        // The view is passed to the use case and also read in the lambda; view?. skips delivery
        // when no view is attached on arrival.
        listTierUseCase
            .exe(view) {
                view?.onDataResponse(it)
            }.addTo(compositeDisposable)
    }

    override fun getCreatorTiers(userID: Int) {
        creatorTierUseCase
            .exe(view, userID) {
                view?.onDataResponse(it)
            }.addTo(compositeDisposable)
    }

    override fun getUserProfile(userID: Int, success: (User) -> Unit) {
        // Unlike the other loaders, this assembles its chain here: commonCompose, then
        // checkResponseError against the view, then commonSubcribe.
        getUserProfileUseCase.exe(userID)
            .commonCompose()
            .checkResponseError(view = view)
            .commonSubcribe(view) {
                // getData() must be non-null on success; !! throws otherwise.
                success.invoke(it.getData()!!)
            }
            .addTo(compositeDisposable)
    }

    override fun putTierCancelMembership(id: String, success: () -> Unit) {
        // Any value the use case returns is not kept, so this call is not added to
        // compositeDisposable.
        tierUseCase.putCancelMembershipRecurring(view, id, success)
    }
}
