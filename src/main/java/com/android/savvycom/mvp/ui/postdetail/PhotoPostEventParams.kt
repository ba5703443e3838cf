/*
 * Adds the post id and a post type to an analytics event, choosing INSTAGRAM_PHOTO when
 * isPostInstagram returns true and PHOTO otherwise.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.PostFeed

private class PhotoPostEventParams(private val post: PostFeed) : Function1<AnalyticsManager.EventData, Unit> {
  override fun invoke(eventData: AnalyticsManager.EventData) {
    eventData.addParameter("PostID", post.id)
    eventData.addParameter("PostType", if (post.isPostInstagram()) "INSTAGRAM_PHOTO" else "PHOTO")
  }
}
