/*
 * Drives the verify-email screen. Each action builds a request param, runs the interactor's
 * observable through the shared compose and progress extensions, and adds the subscription to
 * compositeDisposable. When a verified OTP response contains a user, that user is turned into an
 * Account, saved, and loaded into AccountManager before success runs. Phone OTP sending goes to
 * the field-injected SendVerifyPhoneUseCase, which can only be used after Dagger fills it.
 */
package com.android.savvycom.mvp.ui.verifyEmail.presenter

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.VerifyOtpParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class VerifyEmailFragmentPresenterImpl @Inject constructor(
    interactor: VerifyEmailInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<MVPView, VerifyEmailInteractor>(interactor, schedulerProvider, disposable),
    VerifyEmailFragmentPresenter {

    @Inject
    lateinit var sendVerifyPhoneUseCase: SendVerifyPhoneUseCase

    override fun sendVerifyPhoneOtp(params: RequestOtpPhoneParam, success: () -> Unit) {
        // Passes the current view, which may be null, straight to the use case.
        sendVerifyPhoneUseCase.exe(view, params, success)
    }

    override fun resendOtp(
        baseActivity: BaseActivity,
        email: String,
        otpType: String,
        success: () -> Unit
    ) {
        // If no view is attached, no request is sent and success never runs.
        if (view == null) return
        interactor?.let {
            it.resendOtp(RequestOtpEmailParam(email))
                .commonCompose()
                .checkResponseError(view = view)
                .showProgress(view = view)
                .commonSubcribe(view = view) {
                    success()
                }
                .addTo(compositeDisposable)
        }
    }

    override fun verifyOTP(
        baseActivity: BaseActivity,
        email: String,
        otp: String,
        success: () -> Unit
    ) {
        // Same guard as in resendOtp: nothing is requested without a view.
        if (view == null) return
        interactor?.let { interac ->
            interac.verifyOTP(VerifyOtpParam(email, otp))
                .commonCompose()
                .showProgress(view = view)
                .subscribe({ response ->
                    if (response.haveError() || response.data == null) {
                        // This branch runs when there is an error or no user. Only a response
                        // with no error and a user goes through the save path below.
                        view?.showError(baseActivity.getString(R.string.edit_profile_verify_email_fail))
                    } else if (response.data != null) {
                        // Pairs the access token already held by AccountManager with the returned
                        // user. This throws if AccountManager has no token.
                        interac.saveAccountLoggedIn(
                            Account(
                                AccountManager.getAccessToken()
                                    ?: throw NullPointerException(), response.data
                                    ?: throw NullPointerException()
                            )
                        )
                        // Must come after the save, since it reloads AccountManager from the
                        // preferences just written. It also throws if no refresh token is stored.
                        interac.initAccountData()
                        success()
                    }
                }, {
                    // Stream failures, such as network errors, show the same failure message as a
                    // rejected OTP, and success is not called.
                    view?.showError(baseActivity.getString(R.string.edit_profile_verify_email_fail))
                })
                .addTo(compositeDisposable)
        }
    }
}
