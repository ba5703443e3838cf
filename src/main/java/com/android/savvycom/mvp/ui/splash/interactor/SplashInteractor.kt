/*
 * Serves the splash screen's data needs on top of BaseInteractor: it fetches five master-data
 * lists from the API as one combined stream, and reads or writes the matching values in
 * preferences. prepairMasterData only builds the request stream; the caller subscribes and, on
 * success, stores each part with the save methods and then sets the saved flag. initAccountData
 * copies the stored user and tokens into AccountManager, so it has to run before anything reads
 * the account there.
 */
package com.android.savvycom.mvp.ui.splash.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Penta
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import io.reactivex.functions.Function5
import java.util.ArrayList
import javax.inject.Inject

class SplashInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi)
    : BaseInteractor(preferenceHelper, apiHelper), SplashMVPInteractor {

    /**
     * combineLatest emits a Penta only after every one of the five calls has emitted at least
     * once, and again whenever any of them emits later. An error from any call ends the combined
     * stream with that error.
     */
    override fun prepairMasterData(): Observable<Penta<Response<ArrayList<Country>>, Response<ArrayList<Currency>>, Response<ArrayList<Language>>, Response<ArrayList<ContentCategories>>, Response<String>>> {

        val country = appApi.getCountry()
        val currency = appApi.getCurrency()
        val language = appApi.getLanguage()
        val contentCategories = appApi.getContentCategories()
        val emailSupport = appApi.getEmailSupport()

        val combineResource = Observable.combineLatest(country,
                currency,
                language,
                contentCategories,
                emailSupport,
                Function5<Response<ArrayList<Country>>, Response<ArrayList<Currency>>, Response<ArrayList<Language>>, Response<ArrayList<ContentCategories>>, Response<String>, Penta<Response<ArrayList<Country>>, Response<ArrayList<Currency>>, Response<ArrayList<Language>>, Response<ArrayList<ContentCategories>>, Response<String>>> { t1, t2, t3, t4, t5 ->
                    Penta(t1, t2, t3, t4, t5)
                })

        return combineResource

    }

    /**
     * A missing stored user leaves the account in AccountManager as it was. A missing refresh
     * token is stored there as an empty string, and the access token is passed on unchanged.
     */
    override fun initAccountData() {
        val account = mvpPreferences!!.getLoggedUser()
        if (account != null) {
            AccountManager.setAccount(account!!)
        }
        AccountManager.setAccessToken(mvpPreferences!!.getAccessToken())
        AccountManager.setRefreshToken(mvpPreferences!!.getRefreshToken() ?: "")
    }

    override fun changeFirstTimeOpenApp() {
        mvpPreferences!!.changeFirstTimeOpenApp()
    }

    override fun isSavedMasterData(): Boolean {
        return mvpPreferences!!.isSavedMasterData()
    }

    override fun changeSavedMasterData() {
        mvpPreferences!!.changeSavedMasterData()
    }

    override fun saveCountry(country: ArrayList<Country>) {
        mvpPreferences.saveCountry(country)
    }

    override fun saveCurrency(currency: ArrayList<Currency>) {
        mvpPreferences.saveCurrency(currency)
    }

    override fun saveLanguage(language: ArrayList<Language>) {
        mvpPreferences.saveLanguage(language)
    }

    override fun saveEmailSupport(emailSupport: String) {
        mvpPreferences.saveEmailSupport(emailSupport)
    }

    override fun saveContentCategories(listContentCategories: ArrayList<ContentCategories>) {
        mvpPreferences.saveContentCategories(listContentCategories)
    }

}
