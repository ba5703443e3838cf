package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Title, description and preview image (with its size in pixels) of an embedded link.
 */
@Parcelize
data class YoutubePreview(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("imageWidth") val imageWidth: Int? = null,
    @SerializedName("imageHeight") val imageHeight: Int? = null
) : Parcelable, Serializable
