/*
 * Wraps the header's openYoutubeVideo call for the stored post in a Function0, so it can be
 * invoked later with no arguments.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment

private class OpenYoutubeVideoAction(private val post: PostFeed, private val header: PostDetailHeader, private val fragment: BaseFragment) : Function0<Unit> {
  override fun invoke() {
    header.openYoutubeVideo(post)
  }
}
