/*
 * Wraps two phone-verification use cases: one requests an OTP with the given params, and the other
 * submits the OTP the user typed. Both pass the caller's success callback straight through and
 * accept a null view.
 */
package com.android.savvycom.mvp.ui.autoSong.verify

import android.content.Context
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.VerifyPhoneOtpParam
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase
import com.android.savvycom.mvp.data.usecase.VerifyPhoneUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class VerifyPhonePresenter @Inject constructor() {
    @Inject
    lateinit var verifyPhoneUseCase: VerifyPhoneUseCase

    @Inject
    lateinit var sendVerifyPhoneUseCase: SendVerifyPhoneUseCase

    fun verifyPhone(
        context: Context,
        view: MVPView?,
        otp: String,
        success: () -> Unit
    ) {
        this.verifyPhoneUseCase.exe(
            view,
            VerifyPhoneOtpParam(otp),
            success,
            {
                // With a null view the failure is silent, since the safe call skips the message.
                view?.showError(context.getString(R.string.edit_profile_verify_phone_fail))
            }
        )
    }

    fun sendVerifyPhoneOtp(
        view: MVPView?,
        params: RequestOtpPhoneParam,
        success: () -> Unit
    ) {
        // Unlike verifyPhone, no failure callback is passed here, so this presenter shows no error
        // of its own when the request fails.
        this.sendVerifyPhoneUseCase.exe(view, params, success)
    }
}
