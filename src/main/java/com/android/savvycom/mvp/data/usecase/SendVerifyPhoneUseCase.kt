/*
 * Sends a phone OTP request, built by the caller as RequestOtpPhoneParam, and reports completion
 * through a no-argument callback.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SendVerifyPhoneUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * This chain adds no showProgress step between commonCompose and checkResponseError, and the
     * response body is dropped before success() runs.
     */
    fun exe(
        view: MVPView?,
        params: RequestOtpPhoneParam,
        success: () -> Unit
    ): Disposable =
        commonRepository.sendVerifyPhoneOtp(params)
            .commonCompose()
            .checkResponseError(view = view)
            .commonSubcribe(view) {
                success()
            }
}
