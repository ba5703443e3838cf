/*
 * Logs a POST_VIEW event with the post id and a fixed MUSIC type, then opens the attachment's path
 * in an internal web view from the fragment.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.ActivityUtils

private class OpenMusicAttachmentAction(private val attachments: Attachments, private val post: PostFeed, private val fragment: BaseFragment) : Function0<Unit> {
  override fun invoke() {
    // A null path skips both steps, so no view is logged for an attachment that has nothing to
    // open.
    attachments.path?.let { path ->
      AnalyticsManager.logEvent("POST_VIEW") {
        addParameter("PostID", post.id)
        addParameter("PostType", "MUSIC")
      }
      ActivityUtils.openLinkOnInternalWebView(path, fragment)
    }
  }
}
