/*
 * Turns a push message's data map into a system notification. Tapping the notification reopens
 * MainActivity with the message's identifiers as extras. The class can also clear all of the app's
 * notifications. ManagerHandlerNotification.convertData converts the map once, and its result
 * feeds both the extras and the notification text.
 */
package com.android.savvycom.mvp.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.main.ManagerHandlerNotification
import com.android.savvycom.mvp.ui.main.view.MainActivity

object PushUtils {

    /**
     * Shows a push message as a notification. Tapping it opens MainActivity with the extras
     * ManagerHandlerNotification reads to open the matching screen.
     */
    fun handleNow(context: Context, data: Map<String, String>) {
        val convert = ManagerHandlerNotification.convertData(HashMap<String?, String?>(data))
        val intent = Intent(context, MainActivity::class.java)
        // With SINGLE_TOP, a MainActivity already on top receives this intent through onNewIntent
        // instead of a second copy being started.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("NOTIFICATION_TYPE", convert.notificationType)
        intent.putExtra("NOTIFICATION_ID", convert.id)
        intent.putExtra("REFERENCE_ID_NOTI", convert.referenceId)
        intent.putExtra("POST_ID", convert.postId)
        intent.putExtra("PARENT_COMMENT_ID", convert.parentCommentId)
        intent.putExtra("COMMENT_ID", convert.commentId)
        intent.putExtra("EVENT_ID", convert.eventId)
        // The id comes from the clock, so pushes at different milliseconds get distinct ids and do
        // not replace each other. It is also the request code, which keeps each PendingIntent
        // separate: ones that differ only in extras would be merged, and FLAG_UPDATE_CURRENT would
        // overwrite the earlier extras.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // On Android 8 and later the notification is shown only if a channel with this id exists.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.channel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentTitle(convert.title ?: context.getString(R.string.app_name))
            .setContentText(convert.body?.let { ViewUtils.fromHtml(it).toString() })
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    fun clearAllNotification(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
