/*
 * Wraps the header's openPostOnInstagram call in a Function0, passing the stored post and the
 * stored fragment when it is invoked.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment

private class OpenInstagramPostAction(private val post: PostFeed, private val header: PostDetailHeader, private val fragment: BaseFragment) : Function0<Unit> {
  override fun invoke() {
    header.openPostOnInstagram(post, fragment)
  }
}
