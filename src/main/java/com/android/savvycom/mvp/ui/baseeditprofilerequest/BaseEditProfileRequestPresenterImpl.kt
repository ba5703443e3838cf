/*
 * Provides shared presenter logic for profile-editing screens, built from four injected use cases.
 * Loading the current profile is assembled here as an Rx chain that shows progress on the given
 * view, checks the response for errors and then calls success. The other three requests pass the
 * view, input and callback straight to their use case. The view is passed on each call rather than
 * stored, so each call reports only to the view it was given.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest

import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class BaseEditProfileRequestPresenterImpl @Inject constructor() {
    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getProfileByUserNameUseCase: GetProfileByUserNameUseCase

    @Inject
    lateinit var sendVerifyOtpEmailUseCase: SendVerifyOtpEmailUseCase

    @Inject
    lateinit var sendVerifyPhoneUseCase: SendVerifyPhoneUseCase

    fun getMyProfile(view: MVPView, success: () -> Unit) {
        // Each result is held for 400 ms before the rest of the chain sees it. success takes no
        // argument, so the loaded profile is not passed to the caller here.
        getMyProfileUseCase.exe()
            .delay(400, TimeUnit.MILLISECONDS)
            .commonCompose()
            .showProgress(view)
            .checkResponseError(true, view)
            .commonSubcribe(view) {
                success()
            }
    }

    fun requestOtpEmail(view: MVPView, email: String, success: (email: String) -> Unit) {
        sendVerifyOtpEmailUseCase.exe(view, email, success)
    }

    fun getProfileByUserName(view: MVPView, username: String, success: (profile: User?) -> Unit) {
        getProfileByUserNameUseCase.exe(view, username, success)
    }

    fun sendVerifyPhoneOtp(view: MVPView, params: RequestOtpPhoneParam, success: () -> Unit) {
        sendVerifyPhoneUseCase.exe(view, params, success)
    }
}
