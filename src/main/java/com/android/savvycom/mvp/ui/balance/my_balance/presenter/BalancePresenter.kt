/*
 * Defines the contract the balance view calls: one method loads the screen's combined summary for
 * a month and year, and the other two request the posted and pending transaction exports.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.presenter

import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceView
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter

interface BalancePresenter : MVPPresenter<BalanceView, BalanceInteractor> {

    fun prePairData(month: Int, year: Int, nextPage: String)
    fun prePairDataExportTransactions(month: Int, year: Int)
    fun exportPendingTransactions(month: Int, year: Int)

}
