/*
 * Drives the onboarding screen. Local saves go straight to the interactor. updateUserOnboarding
 * builds an update request and applies the scheduler provider's io-to-main transformer. It shows
 * progress on the view while the request runs, then stores the returned user and tells the view
 * which next step to open. Every call goes through the nullable interactor and view, so when the
 * interactor is null each method does nothing.
 */
package com.android.savvycom.mvp.ui.onboarding.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.UpdateOnboardingParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingView
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

class OnBoardingPresenterImp @Inject constructor(
    interactor: OnBoardingInteractor?,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<OnBoardingView, OnBoardingInteractor>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), OnBoardingPresenter {

    override fun saveSelectedLanguage(language: Language) {
        interactor?.saveSelectedLanguage(language)
    }

    override fun saveSelectedCountry(country: Country) {
        interactor?.saveSelectedCountry(country)
    }

    override fun updateUserOnboarding(language: Language, country: Country) {
        interactor?.let {
            // The update is sent only when the current account has a user. Otherwise nothing is
            // sent and the view gets no callback.
            if (AccountManager.getAccount()?.user != null) {
                // A missing code becomes an empty string, so isCountryValid later returns false
                // for it.
                val languageCode = language.code ?: ""
                val countryCode = country.code ?: ""
                compositeDisposable.add(it.updateProfile(
                        UpdateOnboardingParam(
                                language = languageCode,
                                country = countryCode,
                                phoneCode = country.phoneCode))
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnSubscribe {
                        view?.showProgress()
                    }
                    .doOnNext { response ->
                        if (response.haveError() || response.data == null) {
                            // An error flag or a null payload is turned into a thrown error, so it
                            // reaches the error callback instead of the success branch, and the !!
                            // there never sees null.
                            throw Throwable(response.message)
                        }
                    }
                    .doFinally {
                        view?.hideProgress()
                    }
                    .subscribe({ response ->
                        it.saveUpdatedOnboarding(response.data!!)
                        // The code "us" passes because it is uppercased to "US", while "GB" does
                        // not pass.
                        view?.openNextFragment(isCountryValid(countryCode))
                    }, { error ->
                        view?.handleThrowableError(error)
                    }))
            }
        }
    }

    /**
     * Compares the code against four fixed values without regard to case, and uppercasing uses the
     * default locale.
     */
    internal fun isCountryValid(countryCode: String) = when (countryCode.toUpperCase(Locale.getDefault())) {
        "VN", "TH", "TW", "US" -> true
        else -> false
    }
}
