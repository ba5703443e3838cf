/*
 * Drives the splash screen: on prePairData it either reuses master data that is already saved or
 * downloads it through the interactor and saves it, then picks the next screen from the stored
 * login state. Network work goes through the scheduler transformer from SchedulerProvider, and the
 * subscription is held in the shared CompositeDisposable. Results reach the view only through
 * nullable view calls, so a detached view receives nothing.
 */
package com.android.savvycom.mvp.ui.splash.presenter

import android.os.Handler
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import javax.inject.Inject

class SplashPresenter<V : SplashMVPView, I : SplashMVPInteractor> @Inject constructor(interactor: I,
                                                                                      schedulerProvider: SchedulerProvider,
                                                                                      disposable: CompositeDisposable)
    : BasePresenter<V, I>(interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = disposable), SplashMVPPresenter<V, I> {

    override fun prePairData() {
        // With no interactor nothing happens at all: there is no request and no navigation.
        interactor?.let { interactor ->
            if (!isSavedMasterData()) {
                // Because of the safe call, a null compositeDisposable means the request
                // expression is never evaluated, so nothing is fetched.
                compositeDisposable?.add(interactor.prepairMasterData()
                        .compose(schedulerProvider!!.ioToMainObservableScheduler())
                        .subscribe({ it ->
                            val (first, second, third, fourth, fifth) = it
                            // If any of the five responses reports an error, nothing is saved, the
                            // flag stays unset, no screen is opened and the first error's message
                            // is shown.
                            if (!first.haveError()
                                    && !second.haveError()
                                    && !third.haveError()
                                    && !fourth.haveError()
                                    && !fifth.haveError()) {

                                // A null data part is skipped without failing, yet the saved flag
                                // below is still set, so that list will not be fetched on later
                                // launches.
                                first.data?.let { saveCountry(it) }
                                second.data?.let { saveCurrency(it) }
                                third.data?.let { saveLanguage(it) }
                                fourth.data?.let { saveContentCategory(it) }
                                fifth.data?.let { saveEmailSupport(it) }
                                changeSavedMasterData()

                                decideActivityToOpen()

                            } else {
                                // This branch runs only when some response has an error, so first
                                // always finds a match. A null message is shown as an empty
                                // string.
                                view?.showError(listOf(first, second, third, fourth, fifth).first { it.haveError() }.message.orEmpty())
                            }
                        },
                                { throwable ->
                                    view?.handleThrowableError(throwable)
                                }))
            } else {
                decideActivityToOpen()
            }
        }
    }

    private fun decideActivityToOpen() {
        // Account data is loaded before the delay so that the login and language checks below read
        // the values just copied into AccountManager.
        interactor!!.initAccountData()
        // Handler() binds to the looper of the calling thread, and the navigation runs about 700
        // ms later. For example, a logged-in user with a language set opens main, a logged-in user
        // without one opens onboarding, and a user who is not logged in opens the introduction.
        Handler().postDelayed({
            if (isUserLoggedIn())
                if (AccountManager.account?.user?.language != null)
                    view?.openMainActivity()
                else
                    view?.openOnBoardingActivity("ACTION_LOGED_IN")
            else
                view?.openIntroductionActivity()
        }, 700)
    }

    /**
     * These wrappers return false or do nothing when there is no interactor.
     */
    private fun isUserLoggedIn(): Boolean {
        interactor?.let {
            return it.isUserLoggedIn()
        }
        return false
    }

    private fun isSavedMasterData(): Boolean {
        interactor?.let {
            return it.isSavedMasterData()
        }
        return false
    }

    private fun changeSavedMasterData() {
        interactor?.let {
            it.changeSavedMasterData()
        }
    }

    private fun saveCountry(country: ArrayList<Country>) {
        interactor?.let {
            it.saveCountry(country)
        }
    }

    private fun saveCurrency(currency: ArrayList<Currency>) {
        interactor?.let {
            it.saveCurrency(currency)
        }
    }

    private fun saveLanguage(language: ArrayList<Language>) {
        interactor?.let {
            it.saveLanguage(language)
        }
    }

    private fun saveContentCategory(contentCategory: ArrayList<ContentCategories>) {
        interactor?.let {
            it.saveContentCategories(contentCategory)
        }
    }

    private fun saveEmailSupport(emailSupport: String) {
        interactor?.let {
            it.saveEmailSupport(emailSupport)
        }
    }

}
