/*
 * Holds one video record from a network response; each field defaults to empty or null, and it can
 * pass between Android components as Parcelable or Serializable.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YoutubeVideo
    (
    val channelId: String = "",
    val playlistId: String = "",
    val videoId: String = "",
    val videoPublishedAt: String = "",
    val details: YoutubeDetails? = null,
    val createdAt: String = "",
    val updatedAt: String = "",
    val _id: String = ""
) : Parcelable, Serializable
