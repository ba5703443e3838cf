/*
 * Declares the onboarding data operations.
 */
package com.android.savvycom.mvp.ui.onboarding.interactor

import com.android.savvycom.mvp.data.network.request.UpdateOnboardingParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface OnBoardingInteractor : MVPInteractor {

    fun saveSelectedLanguage(language: Language)

    fun saveSelectedCountry(country: Country)

    fun saveUpdatedOnboarding(user: User)

    /**
     * The result is a raw Observable of the wrapped server response, and the caller must check it
     * for errors and subscribe.
     */
    fun updateProfile(param: UpdateOnboardingParam): Observable<Response<User>>
}
