/*
 * Parcelable and Serializable details with no SerializedName, so JSON keys must match the property
 * names. The counts are Long with a default of 0, and the thumbnail nests one url.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YoutubeDetails(
    val title: String? = null,
    val description: String? = null,
    val thumbnail: Thumbnail? = null,
    val likeCount: Long = 0,
    val viewCount: Long = 0,
    val commentCount: Long = 0
) : Parcelable, Serializable {

    @Parcelize
    data class Thumbnail(val url: String? = null) : Parcelable, Serializable
}
