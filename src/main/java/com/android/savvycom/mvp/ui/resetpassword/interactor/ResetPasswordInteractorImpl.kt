/*
 * Implements the reset-password interactor by passing the parameters straight to the appApi
 * member; no caching, threading or error mapping happens here, so the presenter picks the
 * schedulers.
 */
package com.android.savvycom.mvp.ui.resetpassword.interactor

import com.android.savvycom.mvp.data.network.request.ResetPasswordParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class ResetPasswordInteractorImpl @Inject constructor() : BaseInteractor(), ResetPasswordInteractor {

    override fun resetPassword(param: ResetPasswordParam): Observable<Response<Account>> {
        return appApi.resetpassword(param)
    }
}
