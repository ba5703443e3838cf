/*
 * Callbacks the edit-bank-info screen receives: a loaded bank list, saved payout account, payout
 * info with countries, bank info done, or an error message.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view

import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.ui.base.view.MVPView

interface EditBankInfoView : MVPView {
    fun getListBankSuccess(listBank: ArrayList<Bank>)
    fun haveError(message: String)
    fun getDataBankInfoSuccess()
    fun savePayoutSuccess(payout: PayoutAccount)
    fun prepareDataSuccess(payoutInfo: PayoutAccount, listCountry: ArrayList<Country>)
}
