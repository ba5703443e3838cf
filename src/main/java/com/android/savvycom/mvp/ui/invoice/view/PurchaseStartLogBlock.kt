package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager.EventData
import com.android.savvycom.mvp.data.network.response.Tier

/**
 * Logs the tier whose purchase is being started from the invoice screen.
 */
internal class PurchaseStartLogBlock(private val tier: Tier) : Function1<EventData, Unit> {
  override fun invoke(eventData: EventData) {
    eventData.addParameter(
        "TierID", tier.id)
  }
}
