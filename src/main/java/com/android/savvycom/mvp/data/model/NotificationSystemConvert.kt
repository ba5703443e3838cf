/*
 * Holds one notification's fields as nullable strings that all default to null, so callers set
 * only the values they have. badgeCount is also text and must be parsed before any numeric use.
 */
package com.android.savvycom.mvp.data.model

data class NotificationSystemConvert(
    var fromUserId: String? = null,
    var fromName: String? = null,
    var title: String? = null,
    var body: String? = null,
    var thumbnail: String? = null,
    var notificationType: String? = null,
    var fromAvatar: String? = null,
    var referenceId: String? = null,
    var badgeCount: String? = null,
    var postId: String? = null,
    var parentCommentId: String? = null,
    var commentId: String? = null,
    var id: String? = null,
    var eventId: String? = null
)
