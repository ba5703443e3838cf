package com.android.savvycom.mvp.ui.resetpassword.interactor

import com.android.savvycom.mvp.data.network.request.ResetPasswordParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

/**
 * Reset-password data access: resetPassword sends the request parameters and emits the server's
 * Response wrapping an Account as an RxJava Observable.
 */
interface ResetPasswordInteractor : MVPInteractor {
    fun resetPassword(param: ResetPasswordParam): Observable<Response<Account>>
}
