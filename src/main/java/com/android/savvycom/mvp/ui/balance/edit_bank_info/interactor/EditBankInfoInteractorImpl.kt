/*
 * Implements the edit-bank-info interactor by forwarding each call straight to the appApi
 * inherited from BaseInteractor. It adds no caching, threading or error handling of its own. The
 * preferences helper is only handed on to the base class.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor

import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class EditBankInfoInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), EditBankInfoInteractor {

    override fun getListCountryBank(): Observable<Response<ArrayList<Country>>> {
        return appApi.getListCountryBank()
    }

    override fun updatePayoutInfo(param: PayoutParam): Observable<Response<PayoutAccount>> {
        return appApi.updatePayoutInfo(param)
    }

    /**
     * Scheduling is left to the caller; the presenter applies commonCompose to each stream
     * returned here.
     */
    override fun getListBank(country: String): Observable<Response<ArrayList<Bank>>> {
        return appApi.getListBank(country)
    }

}
