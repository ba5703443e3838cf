/*
 * Declares the callbacks an invoice screen implements on top of MVPView. Its presenter uses them
 * to deliver the payment-request response, report a tier or auto-song payment success, and open an
 * upload link.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface InvoiceFragmentMVPView: MVPView {
    fun onPaymentRequestResponse(data: PaymentRequestResponse?)
    fun showPaymentSuccessfulView(tier: Tier, creatorUser: User, subscriptionId: String)
    fun showAutoSongPaymentSuccessful(reNew: Boolean);
    fun openAutoSongUploadFile(uploadLink: String)
}
