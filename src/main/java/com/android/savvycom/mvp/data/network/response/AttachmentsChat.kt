/*
 * Describes one chat attachment as Gson reads it: its kind, path and required metadata.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class AttachmentsChat(
        @SerializedName("type")
        val type: TypeAttachment?,
        @SerializedName("path")
        val path: String?,
        @SerializedName("metadata")
        val metadata: MetadataChat
) {
    var isLocal = false

    /**
     * Gson matches constants by name, so an unlisted JSON type leaves type null.
     */
    enum class TypeAttachment {
        IMAGE, VIDEO, FILE
    }
}
