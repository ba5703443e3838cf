/*
 * Gson model of one bookmark that can carry a post and an event.
 */
package com.android.savvycom.mvp.data.network.response

import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor and keep
 * these defaults for absent keys.
 */
data class Bookmark(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("referenceId")
    val referenceId: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("post")
    var post: PostFeed = PostFeed(),
    @SerializedName("event")
    var event: EventDetailRes? = null
)
