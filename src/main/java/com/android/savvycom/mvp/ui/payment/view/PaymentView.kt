/*
 * Defines the callbacks a payment screen implements to show an order, report invoice and payment
 * responses, show success for either purchase kind, and open the auto-song upload link.
 */
package com.android.savvycom.mvp.ui.payment.view

import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

/**
 * View callbacks for the payment screen. The invoice config and the payment response may be null.
 */
interface PaymentView : MVPView {

    /**
     * Receives ArrayList rather than List, so implementations get a mutable list type. It also
     * receives the creator user and country name alongside the tier.
     */
    fun updateTierOrderView(
        tier: Tier,
        creatorUser: User,
        countryName: String,
        listTierPackages: ArrayList<TierPackages>,
        listPaymentProviders: ArrayList<PaymentProvider>
    )

    fun updateAutoSongOrderView(
        plan: Plan,
        countryName: String,
        listPaymentProviders: ArrayList<PaymentProvider>
    )

    /**
     * Also receives the order and country code, so the view can act on the invoice without holding
     * them itself.
     */
    fun onInvoiceConfigResponse(data: Invoices?, paymentOrder: PaymentOrder, countryCode: String)

    fun onPaymentRequestResponse(data: PaymentRequestResponse?)

    fun showPaymentSuccessfulView(tier: Tier, creatorUser: User, subscriptionId: String)

    /**
     * The auto-song success screen gets only the reNew flag, with no plan or tier.
     */
    fun showAutoSongPaymentSuccessful(reNew: Boolean)

    fun openAutoSongUploadFile(uploadLink: String)

}
