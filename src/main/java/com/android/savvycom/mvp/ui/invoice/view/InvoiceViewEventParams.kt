/*
 * When invoked, fills an analytics event with the tier id and the viewed invoice detail's code.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager.EventData
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.data.network.response.Tier

internal class InvoiceViewEventParams(private val tier: Tier, private val invoiceDetail: InvoiceDetail) : Function1<EventData, Unit> {
  override fun invoke(eventData: EventData) {
    eventData.addParameter(
        "TierID", tier.id)
    // A null code is recorded as an empty string rather than left out.
    eventData.addParameter(
        "InvoiceCode", invoiceDetail.code ?: "")
  }
}
