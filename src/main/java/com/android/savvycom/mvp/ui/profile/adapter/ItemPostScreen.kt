/*
 * One profile list row: type selects its view type, and post and tier default to empty objects.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier

class ItemPostScreen(
    var type: Int,
    var postFeed: PostFeed = PostFeed(),
    var tier: Tier = Tier()
)
