/*
 * Contract for the verify-email data layer. It has two network calls that return Response-wrapped
 * observables, and methods that store the logged-in account and token and then load them into
 * AccountManager.
 */
package com.android.savvycom.mvp.ui.verifyEmail.interactor

import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.VerifyOtpParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface VerifyEmailInteractor : MVPInteractor {
    fun verifyOTP(param: VerifyOtpParam): Observable<Response<User>>

    fun resendOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>>

    /**
     * Call this before initAccountData, which reads the stored account back.
     */
    fun saveAccountLoggedIn(account: Account)

    fun saveTokenLoggedIn(accessToken: String)

    fun initAccountData()
}
