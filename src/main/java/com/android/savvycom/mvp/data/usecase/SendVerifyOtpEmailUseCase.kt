/*
 * Requests an email OTP by wrapping the address in RequestOtpEmailParam and sending it through
 * CommonRepository, then calls back with that same address. The chain runs commonCompose,
 * showProgress and commonSubcribe only, with no checkResponseError step.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SendVerifyOtpEmailUseCase @Inject constructor(var commonRepository: CommonRepository, var mvpPreferences: MvpPreferences) {
    fun exe(
        view: MVPView?,
        email: String,
        success: (String) -> Unit
    ): Disposable =
        commonRepository.sendVerifyEmailOtp(RequestOtpEmailParam(email))
            .commonCompose()
            .showProgress(view)
            .commonSubcribe(view) {
                // The callback receives the email argument captured from exe, not any value read
                // from the response.
                success(email)
            }
}
