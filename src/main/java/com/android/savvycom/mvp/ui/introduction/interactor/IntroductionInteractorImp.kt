/*
 * Data side of the introduction screen: it signs in with a social token through the API, stores
 * the returned account, and reports whether a language was already chosen.
 * IntroductionPresenterImp calls loginSocial first and saveAccountLoggedIn only after the server
 * returns an account without error.
 */
package com.android.savvycom.mvp.ui.introduction.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.SocialLoginParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class IntroductionInteractorImp @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), IntroductionInteractor {

    /**
     * The token secret is always sent empty; only the type and token vary.
     */
    override fun loginSocial(token: String, type: String): Observable<Response<Account>> =
        appApi.signInSocial(SocialLoginParam(type = type, tokenSecret = "", token = token))

    /**
     * Stores the token and the account, then marks the login time so open screens reload.
     */
    override fun saveAccountLoggedIn(account: Account) {
        mvpPreferences.saveAccessToken(account.accessToken)
        mvpPreferences.saveLoggedUser(account)
        AccountManager.setAccessToken(account.accessToken)
        AccountManager.setAccount(account)
        AccountManager.loginTime = System.currentTimeMillis()
    }

    /**
     * Any stored language, even an empty one, counts as selected; only null means none.
     */
    override fun hasSelectedLanguage(): Boolean = mvpPreferences.selectedLanguage != null
}
