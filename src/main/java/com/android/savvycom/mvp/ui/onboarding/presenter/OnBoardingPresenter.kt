/*
 * Declares the onboarding presenter contract, bound to OnBoardingView and OnBoardingInteractor.
 * Two methods store one choice each, and updateUserOnboarding sends both choices to the server.
 */
package com.android.savvycom.mvp.ui.onboarding.presenter

import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingView

interface OnBoardingPresenter :
    MVPPresenter<OnBoardingView, OnBoardingInteractor> {

    fun saveSelectedLanguage(language: Language)
    fun saveSelectedCountry(country: Country)
    fun updateUserOnboarding(language: Language, country: Country)
}
