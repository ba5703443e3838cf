/*
 * Declares the data calls the edit-bank-info presenter uses: list the countries for bank accounts,
 * list one country's banks, and save payout details. Each returns an RxJava Observable of a
 * Response wrapper, so failures may arrive inside the body as well as on the stream.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor

import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface EditBankInfoInteractor : MVPInteractor {

    fun getListCountryBank(): Observable<Response<ArrayList<Country>>>

    fun updatePayoutInfo(param: PayoutParam): Observable<Response<PayoutAccount>>

    /**
     * country is passed through as given; the presenter supplies a country code here.
     */
    fun getListBank(country: String): Observable<Response<ArrayList<Bank>>>

}
