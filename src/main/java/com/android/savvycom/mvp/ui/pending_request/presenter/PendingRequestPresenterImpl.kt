/*
 * Drives the pending-request screen. It chooses which cancellation call matches a user request and
 * runs it with progress and error handling. It also rejects delegate requests and loads a profile.
 * Every subscription goes into the shared CompositeDisposable, and results reach the view only
 * through onCancelRequestSuccess or the supplied fail callback.
 */
package com.android.savvycom.mvp.ui.pending_request.presenter

import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PendingRequestPresenterImpl @Inject constructor(
    interactor: PendingRequestInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<PendingRequestView, PendingRequestInteractor>(
    interactor,
    schedulerProvider,
    compositeDisposable
),
    PendingRequestPresenter {

    /**
     * Use cases arrive by field injection, so they are only usable after Dagger has injected this
     * presenter.
     */
    @Inject
    lateinit var confirmDelegateRequestUseCase: ConfirmDelegateRequestUseCase

    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    override fun cancelRequest(requestInfo: UserRequestRes?) {
        // If either the request or the interactor is null, nothing is sent and the view gets no
        // callback.
        requestInfo?.let {
            interactor?.let { currentInteractor ->
                val cancelObs = getCancelRequestObs(requestInfo, currentInteractor)

                cancelObs.commonCompose()
                    .showProgress(view)
                    .checkResponseError(false, view)
                    .commonSubcribe(view, {
                        // The request's type is passed back so the view can tell which kind of
                        // request was cancelled.
                        this@PendingRequestPresenterImpl.view?.onCancelRequestSuccess(requestInfo.type)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * The request type decides the call before the id is looked at. CLAIM_PROFILE or
     * BECOME_CREATOR call their own endpoint even when id is null. Any other type, null included,
     * with id 7 becomes cancelRequestUpgradeLevel(7).
     */
    private fun getCancelRequestObs(
        requestInfo: UserRequestRes,
        interactor: PendingRequestInteractor
    ): Observable<Response<Boolean>> {
        requestInfo.type?.let {
            when (it) {
                UserRequestRes.Type.CLAIM_PROFILE -> {
                    return interactor.cancelRequestClaimProfile()
                }
                UserRequestRes.Type.BECOME_CREATOR -> {
                    return interactor.cancelRequestBecomeCreator()
                }
                else -> {
                }
            }
        }
        return requestInfo.id?.let {
            return interactor.cancelRequestUpgradeLevel(it)
        } ?: run {
            // With no matching type and no id, an observable that errors at once still passes
            // through the same error path in cancelRequest.
            Observable.create<Response<Boolean>> {
                it.onError(Throwable())
            }
        }
    }

    override fun cancelDelegateRequest(requestInfo: AgencyRequestRes?) {
        // A delegate request without an id is ignored. Cancelling sends the fixed "REJECT"
        // decision to the confirm use case.
        requestInfo?.id?.let {
            confirmDelegateRequestUseCase
                .exe(it, "REJECT")
                .commonCompose()
                .showProgress(view)
                .commonSubcribe(view, {
                    // A null type is reported here because this request is an AgencyRequestRes and
                    // not a UserRequestRes.
                    this@PendingRequestPresenterImpl.view?.onCancelRequestSuccess(null)
                })
                .addTo(compositeDisposable)
        }
    }

    override fun getUserProfile(userID: Int, fail: () -> Unit) {
        // Success is ignored with an empty lambda; only the callback passed third runs fail.
        getUserProfileUseCase.exe(userID)
            .commonCompose()
            .checkResponseError()
            .commonSubcribe(
                view, {}, {
                    fail.invoke()
                })
            .addTo(compositeDisposable)
    }
}
