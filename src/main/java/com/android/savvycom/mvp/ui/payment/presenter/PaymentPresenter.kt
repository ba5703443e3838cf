/*
 * Declares the presenter contract for the payment screen, generic over its view and interactor
 * types. It covers two kinds of purchase, a tier package and an auto-song plan, with order setup,
 * country changes, invoice config and the payment request. It also exposes the current payment
 * type and tier.
 */
package com.android.savvycom.mvp.ui.payment.presenter

import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor
import com.android.savvycom.mvp.ui.payment.view.PaymentView

interface PaymentPresenter<V : PaymentView, I : PaymentInteractor> :
    MVPPresenter<V, I> {

    fun getAutoSongUploadLink()

    /**
     * Plan-based counterpart of paymentRequest: it takes a Plan instead of a tier id and package
     * code, and has no customer note.
     */
    fun autoSongPaymentRequest(
        plan: Plan,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?
    )

    fun initData(tier: PaymentOrder)

    /**
     * event
     */
    fun onChangeCountry(country: Country)

    /**
     * payment flow
     * */
    fun invoiceConfig(paymentMethod: String)

    fun paymentRequest(
        tierId: Long,
        packageCode: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?,
        customerNote: String
    )

    fun onPaymentRequestSuccessful(subscriptionId: String)

    fun getPaymentType(): PaymentType

    fun getTierID(): Long

    /**
     * Nullable, unlike getTierID, so callers must handle having no tier.
     */
    fun getTier(): Tier?

}
