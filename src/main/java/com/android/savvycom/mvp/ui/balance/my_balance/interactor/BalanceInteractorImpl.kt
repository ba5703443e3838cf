/*
 * Implements the balance data calls by delegating each one directly to appApi from BaseInteractor,
 * with no caching, mapping or threading of its own; month and year are passed through unchanged.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.interactor

import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Dagger constructs this class from the injected preferences and API and hands both to
 * BaseInteractor; BalanceFragmentModule then exposes it as BalanceInteractor.
 */
class BalanceInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper = preferenceHelper, apiHelper = apiHelper),
    BalanceInteractor {

    override fun getTotalAmount(): Observable<Response<TotalAmount>> {
        return appApi.getTotalAmount()
    }

    override fun getInforChart(month: Int, year: Int): Observable<Response<BalanceTier>> {
        return appApi.getInformationChart(month, year)
    }

    override fun getExportTransactions(month: Int, year: Int): Observable<ResponseBody> {
        return appApi.getExportTransactions(month, year)
    }

    override fun getExportPendingTransactions(month: Int, year: Int): Observable<ResponseBody> {
        return appApi.getExportPendingTransactions(month, year)
    }

}
