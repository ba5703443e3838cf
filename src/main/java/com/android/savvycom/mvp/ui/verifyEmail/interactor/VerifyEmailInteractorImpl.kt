/*
 * Implements the verify-email interactor on top of BaseInteractor. OTP verification and resend
 * requests go straight to AppApi, and session data is stored in MvpPreferences. initAccountData
 * copies the stored user and tokens from preferences into AccountManager, so it only sees what the
 * save methods wrote earlier.
 */
package com.android.savvycom.mvp.ui.verifyEmail.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.VerifyOtpParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class VerifyEmailInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), VerifyEmailInteractor {
    override fun verifyOTP(param: VerifyOtpParam): Observable<Response<User>> {
        // Verification maps to getOTPEmail, whose Response carries the User.
        return appApi.getOTPEmail(param)
    }

    override fun resendOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>> {
        return appApi.sendVerifyEmailOtp(param)
    }

    override fun saveAccountLoggedIn(account: Account) {
        mvpPreferences.saveLoggedUser(account)
    }

    override fun saveTokenLoggedIn(accessToken: String) {
        mvpPreferences.saveAccessToken(accessToken)
    }

    override fun initAccountData() {
        // Throws NullPointerException when no logged user or no refresh token is stored. The
        // access token is passed on without a null check.
        AccountManager.setAccount(mvpPreferences.loggedUser ?: throw NullPointerException())
        AccountManager.setAccessToken(mvpPreferences.accessToken)
        AccountManager.setRefreshToken(
            mvpPreferences.refreshToken ?: throw NullPointerException()
        )
    }
}
