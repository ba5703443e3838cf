/*
 * As a Function1 over AnalyticsManager.EventData, it stands in for a lambda that adds two
 * parameters: the post id and the post type EventHelper computes from the post.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.response.PostFeed

private class InitClickLambda5(private val post: PostFeed) : Function1<AnalyticsManager.EventData, Unit> {
  override fun invoke(eventData: AnalyticsManager.EventData) {
    eventData.addParameter("PostID", post.id)
    eventData.addParameter("PostType", EventHelper.getPostType(post))
  }
}
