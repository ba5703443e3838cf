package com.android.savvycom.mvp.ui.introduction.interactor

import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface IntroductionInteractor : MVPInteractor {

    /**
     * type is FACEBOOK or GOOGLE; token is the SDK's token (Google: server auth code).
     */
    fun loginSocial(token: String, type: String): Observable<Response<Account>>

    fun saveAccountLoggedIn(account: Account)

    /**
     * True once a guest has picked a language at onboarding.
     */
    fun hasSelectedLanguage(): Boolean
}
