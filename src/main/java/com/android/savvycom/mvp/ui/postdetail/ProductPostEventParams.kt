/*
 * Adds the post id and a fixed PRODUCT type to an analytics event, the same type
 * OpenProductAttachmentAction logs, without asking EventHelper.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.PostFeed

private class ProductPostEventParams(private val post: PostFeed) : Function1<AnalyticsManager.EventData, Unit> {
  override fun invoke(eventData: AnalyticsManager.EventData) {
    eventData.addParameter("PostID", post.id)
    eventData.addParameter("PostType", "PRODUCT")
  }
}
