package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.TierOrder
import io.reactivex.functions.Consumer

/**
 * Logs the purchase start of a tier order with its package, payment method and country.
 */
internal class PaymentClickConsumer(val fragment: InvoiceFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (fragment.paymentOrder.orderType == PaymentType.TIER) {
            val tier = (fragment.paymentOrder as TierOrder).tier
            AnalyticsManager.logEvent("PAYMENT_START_PURCHASE", StartPurchaseEventParams(this, tier))
        }
    }
}
