/*
 * Sends a phone OTP check through CommonRepository with a progress indicator and returns the
 * Disposable so the caller can cancel it. It skips checkResponseError and judges the result
 * itself.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.VerifyPhoneOtpParam
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class VerifyPhoneUseCase @Inject constructor(var commonRepository: CommonRepository) {

  fun exe(view: MVPView?, params: VerifyPhoneOtpParam, success: () -> Unit, showError: () -> Unit): Disposable {
    return commonRepository.verifyPhoneOTP(params)
        .commonCompose()
        .showProgress(view = view)
        .subscribe(Consumer { response ->
          if (response.haveError() && response.data == null) {
            showError.invoke()
            return@Consumer
          } else
            success.invoke()
        }, Consumer { error ->
          showError.invoke()
        }
        )
  }
}
