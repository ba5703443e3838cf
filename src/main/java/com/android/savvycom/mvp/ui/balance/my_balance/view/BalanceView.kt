/*
 * Callbacks through which the balance screen receives results: an export response body, flagged
 * when it covers pending transactions (false by default), and the loaded totals, tier breakdown
 * and payout account together.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view

import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.ui.base.view.MVPView

import okhttp3.ResponseBody

interface BalanceView : MVPView {

    fun prepareDataExportTransactionsSuccess(
        responseBody: ResponseBody,
        isPendingTrans: Boolean = false
    )

    /**
     * Load data balance
     */
    fun prepareDataSuccess(
        totalAmount: TotalAmount,
        balanceTier: BalanceTier,
        payoutInfo: PayoutAccount
    )
}
