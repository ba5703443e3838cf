/*
 * Gson model of one notification: each JSON key maps onto a nullable field of the same name, with
 * type and status parsed into the nested enums and metadata into the nested Metadata record. Every
 * field defaults to null, so a key missing from the JSON stays null.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.data.network.response.User
import com.google.gson.annotations.SerializedName

/**
 * One entry of the notification list. createdAt is in seconds.
 */
data class Notification(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type: Type? = null,
    @SerializedName("status")
    var status: Status? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("createdAt")
    var createdAt: Long? = null,
    @SerializedName("metadata")
    var metadata: Metadata? = null
) {
    /**
     * Gson matches these constants by exact name. A type string not listed here parses as null
     * rather than failing the whole response.
     */
    enum class Type {
        CREATE_POST,
        COMMENT_POST,
        CREATE_EVENT,
        CANCEL_EVENT,
        MENTION_IN_COMMENT,
        REPLY_USER_COMMENT,
        BECOME_VIP,
        PURCHASED_VIP_TIER,
        SEND_DELEGATION_REQUEST,
        ACCEPT_DELEGATION_REQUEST,
        CANCEL_DELEGATION_REQUEST,
        REMIND_UPDATE_INFO,
        CHAT_MESSAGE
    }

    enum class Status {
        NEW, READ
    }

    /**
     * Each field is optional. The ids here are strings, unlike the numeric id of the notification
     * itself.
     */
    data class Metadata(
        @SerializedName("fromAvatar")
        var fromAvatar: String? = null,
        @SerializedName("fromUser")
        var fromUser: User? = null,
        @SerializedName("postId")
        var postId: String? = null,
        @SerializedName("referenceId")
        var referenceId: String? = null,
        @SerializedName("commentId")
        var commentId: String? = null,
        @SerializedName("parentCommentId")
        var parentCommentId: String? = null,
        @SerializedName("eventId")
        var eventId: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null
    )
}
