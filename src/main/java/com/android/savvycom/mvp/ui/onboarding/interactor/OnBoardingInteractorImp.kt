/*
 * Implements the onboarding data operations. The three save calls go to the inherited preferences
 * helper. The profile update goes to the inherited API helper. BaseInteractor receives both
 * helpers from this constructor.
 */
package com.android.savvycom.mvp.ui.onboarding.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.UpdateOnboardingParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class OnBoardingInteractorImp @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), OnBoardingInteractor {

    override fun saveSelectedLanguage(language: Language) {
        mvpPreferences.saveSelectedLanguage(language)
    }

    override fun saveSelectedCountry(country: Country) {
        mvpPreferences.saveSelectedCountry(country)
    }

    /**
     * Rebuilds the stored account around the new user and keeps the current access token. If
     * AccountManager has no account, or the account has no token, the stored token is an empty
     * string.
     */
    override fun saveUpdatedOnboarding(user: User) {
        val account = Account(
                accessToken = AccountManager.getAccount()?.accessToken ?: "", user = user)
        mvpPreferences.saveLoggedUser(account)
    }

    /**
     * Returns the API Observable untouched, so scheduling, error checks and subscription are left
     * to the caller.
     */
    override fun updateProfile(param: UpdateOnboardingParam): Observable<Response<User>> =
        appApi.updateOboardingProfile(param)
}
