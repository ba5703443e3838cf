/*
 * Fills the start-purchase analytics event with the tier id, package code, payment method code and
 * country code. All values are read from the owning consumer's fragment at invoke time.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager.EventData
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.network.response.Tier

internal class StartPurchaseEventParams(private val owner: PaymentClickConsumer,
    private val tier: Tier
) : Function1<EventData, Unit> {
  override fun invoke(eventData: EventData) {
    val fragment = owner.fragment
    eventData.addParameter(
        "TierID", tier.id)
    // The cast throws if paymentOrder is not a TierOrder.
    val tierOrder = fragment.paymentOrder as TierOrder
    val tierPackage = tierOrder.tierPackage
    // PackageID is added only when the order has a package.
    if (tierPackage != null) {
      eventData.addParameter("PackageID", tierPackage.code)
    }

    eventData.addParameter("PaymentMethodCode", fragment.paymentMethods.code)
    eventData.addParameter("CountryCode", fragment.countryCode)
  }
}
