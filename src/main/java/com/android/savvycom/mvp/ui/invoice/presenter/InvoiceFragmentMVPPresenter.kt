/*
 * Declares what the invoice view asks of its presenter: starting a payment for an order, choosing
 * what to show once payment succeeds, and opening the auto-song upload link.
 */
package com.android.savvycom.mvp.ui.invoice.presenter

import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView

interface InvoiceFragmentMVPPresenter<V: InvoiceFragmentMVPView, I: InvoiceFragmentMVPInteractor> : MVPPresenter<V, I>{
    fun paymentRequest(paymentOrder: PaymentOrder, country: String,
                       paymentMethod: String,callbackUrl: String,
                       invoiceParam: InvoiceParam,customerNote: String)

    /**
     * In the shown implementation, subscriptionId is used only for tier orders.
     */
    fun onPaymentRequestSuccessful(paymentOrder: PaymentOrder, subscriptionId: String)

    fun getAutoSongUploadLink()
}
