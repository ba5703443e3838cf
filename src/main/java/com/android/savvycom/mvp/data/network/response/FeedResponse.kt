/*
 * Maps a page of feed posts and a nextPage value from JSON, defaulting to an empty list and an
 * empty string.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FeedResponse(
        @SerializedName("posts")
        val listFeed: ArrayList<PostFeed> = ArrayList(),
        @SerializedName("nextPage")
        val nextPage: String? = ""
)
