/*
 * Presenter contract for the verify-email screen. It can verify an email OTP, resend it, or send a
 * phone OTP, and each call takes a success callback so the view can continue its flow.
 */
package com.android.savvycom.mvp.ui.verifyEmail.presenter

import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor

interface VerifyEmailFragmentPresenter : MVPPresenter<MVPView, VerifyEmailInteractor> {
    fun verifyOTP(baseActivity: BaseActivity, email: String, otp: String, success: () -> Unit)

    fun sendVerifyPhoneOtp(params: RequestOtpPhoneParam, success: () -> Unit)

    fun resendOtp(baseActivity: BaseActivity, email: String, otpType: String, success: () -> Unit)
}
