/*
 * Runs two use-case calls for the agency screen and reports their outcome to the view. Each call
 * goes through commonCompose, then commonSubcribe with the current view, and its disposable is
 * added to the compositeDisposable shared with BasePresenter. Both use cases are injected into
 * fields after construction, so that injection has to finish before either presenter method runs.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class YourAgencyPresenterImpl @Inject constructor(
    interactor: YourAgencyInteractor?,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<YourAgencyView, YourAgencyInteractor>(interactor, schedulerProvider, compositeDisposable),
    YourAgencyPresenter {

    /**
     * A lateinit field throws UninitializedPropertyAccessException if it is read before injection
     * has set it.
     */
    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase

    @Inject
    lateinit var confirmDelegateRequestUseCase: ConfirmDelegateRequestUseCase

    // Cancelling an assignment rejects the delegate request
    override fun cancelAssignment(requestId: Int) {
        // The request id is sent with the fixed action "REJECT". Only this call shows a progress
        // indicator.
        confirmDelegateRequestUseCase.exe(requestId, "REJECT")
            .commonCompose()
            .showProgress(getView())
            .commonSubcribe(getView(), {
                // getView() can return null when no view is attached, and the ?. call then skips
                // the success callback.
                getView()?.onCancelAssignmentSuccess()
            })
            .addTo(compositeDisposable)
    }

    override fun getUserProfile(userID: Int, fail: () -> Unit) {
        // The success handler is empty, so the caller hears only about failure, through fail. No
        // progress indicator is shown for this call.
        getUserProfileUseCase
            .exe(userID)
            .commonCompose()
            .commonSubcribe(getView(), {

            }, {
                // The third lambda passed to commonSubcribe handles errors, so fail runs only when
                // the profile request fails.
                fail.invoke()
            })
            .addTo(compositeDisposable)
    }
}
