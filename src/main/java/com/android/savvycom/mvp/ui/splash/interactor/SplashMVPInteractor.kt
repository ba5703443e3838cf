/*
 * Declares what the splash presenter needs from its data layer: the combined five-part master-data
 * request, per-list save methods for its results, a saved flag that lets later launches skip the
 * request, and loading of the stored account into memory.
 */
package com.android.savvycom.mvp.ui.splash.interactor

import com.android.savvycom.mvp.data.model.Penta
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable
import java.util.ArrayList

interface SplashMVPInteractor : MVPInteractor {

    fun initAccountData()

    fun changeFirstTimeOpenApp()

    fun isSavedMasterData(): Boolean

    fun changeSavedMasterData()

    fun saveCountry(country: ArrayList<Country>)

    fun saveCurrency(currency: ArrayList<Currency>)

    fun saveLanguage(language: ArrayList<Language>)

    fun saveEmailSupport(emailSupport: String)

    fun saveContentCategories(listContentCategories: ArrayList<ContentCategories>)

    /**
     * The Penta holds, in order, the country, currency, language, content-category and
     * support-email responses.
     */
    fun prepairMasterData(): Observable<Penta<Response<ArrayList<Country>>, Response<ArrayList<Currency>>, Response<ArrayList<Language>>, Response<ArrayList<ContentCategories>>, Response<String>>>

}
