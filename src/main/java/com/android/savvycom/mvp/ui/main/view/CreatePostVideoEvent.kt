/*
 * Analytics event callback that sets the event's PostType parameter to VIDEO; one shared object.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager

object CreatePostVideoEvent : Function1<AnalyticsManager.EventData, Unit> {
  override fun invoke(eventData: AnalyticsManager.EventData) {
    eventData.addParameter("PostType", "VIDEO")
  }
}
