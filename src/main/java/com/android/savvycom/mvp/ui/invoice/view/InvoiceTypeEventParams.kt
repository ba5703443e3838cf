/*
 * When invoked, fills an analytics event with the tier id and the chosen invoice type's code.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager.EventData
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.data.network.response.Tier

internal class InvoiceTypeEventParams(private val tier: Tier, private val invoiceType: InvoiceDetail) : Function1<EventData, Unit> {
  override fun invoke(eventData: EventData) {
    eventData.addParameter(
        "TierID", tier.id)
    // A null code is sent as an empty string, so the parameter is always present.
    eventData.addParameter(
        "InvoiceCode", invoiceType.code ?: "")
  }
}
