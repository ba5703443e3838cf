/*
 * Declares the balance screen's data calls. The total amount and monthly chart data come back
 * wrapped in Response, while the two month/year transaction exports return a raw ResponseBody for
 * the caller to read.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.interactor

import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

import okhttp3.ResponseBody

interface BalanceInteractor : MVPInteractor {

    fun getTotalAmount(): Observable<Response<TotalAmount>>
    fun getInforChart(month: Int, year: Int): Observable<Response<BalanceTier>>
    fun getExportTransactions(month: Int, year: Int): Observable<ResponseBody>
    fun getExportPendingTransactions(month: Int, year: Int): Observable<ResponseBody>
}
