/*
 * Fills an analytics event with three parameters: the post id, the clickable span's text under the
 * HashTag key, and the post type that EventHelper works out from the post.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.response.PostFeed

private class HashTagSpanEventParams(private val post: PostFeed, private val span: PostDetailHeader.MyClickableSpan) : Function1<AnalyticsManager.EventData, Unit> {
  override fun invoke(eventData: AnalyticsManager.EventData) {
    eventData.addParameter("PostID", post.id)
    eventData.addParameter("HashTag", span.text)
    eventData.addParameter("PostType", EventHelper.getPostType(post))
  }
}
