/*
 * Contract the edit-bank-info view calls: load the initial data, save payout details (optionally
 * after uploading passport images), and fetch the banks for a country. Results reach the view
 * through EditBankInfoView callbacks, not return values.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter

import android.content.Context
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoView
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment

interface EditBankInfoPresenter : MVPPresenter<EditBankInfoView, EditBankInfoInteractor> {

    fun prepareData()
    /**
     * With a null listImagePassPort, payoutParam is submitted as is, with no upload step.
     */
    fun savePayout(context: Context, payoutParam: PayoutParam, listImagePassPort: ArrayList<PostAttachment>? = null)
    fun getListBankWithCountry(countryCode: String)
}
