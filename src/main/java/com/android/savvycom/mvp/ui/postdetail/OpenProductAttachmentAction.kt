/*
 * Logs a POST_VIEW event for the post, then opens the product attachment's path in an internal web
 * view from the fragment, in the same way as OpenMusicAttachmentAction.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.ActivityUtils

private class OpenProductAttachmentAction(private val productAttachment: Attachments, private val post: PostFeed, private val header: PostDetailHeader, private val fragment: BaseFragment) : Function0<Unit> {
  override fun invoke() {
    // With no path, neither the event nor the web view happens.
    productAttachment.path?.let { path ->
      AnalyticsManager.logEvent("POST_VIEW") {
        addParameter("PostID", post.id)
        // Fixed PRODUCT type, the same as in ProductPostEventParams.
        addParameter("PostType", "PRODUCT")
      }
      // The link opens only after logging, so the view is already logged by the time the web view
      // is asked to open.
      ActivityUtils.openLinkOnInternalWebView(path, fragment)
    }
  }
}
