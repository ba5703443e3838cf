/*
 * Builds and posts a high-priority chat notification for one message; tapping it opens
 * MainActivity with the conversation id as an extra. The title comes from the sender's stored
 * name, and the body text depends on the message type. The PendingIntent request code and the
 * notification id are the same hash of the conversation id, so a newer message in a conversation
 * replaces that conversation's notification instead of adding another. On Android O and later,
 * createChanel must have run before posting, because the builder targets the channel id from
 * R.string.channel_id.
 */
package com.android.savvycom.mvp.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.MessageDBManager
import com.android.savvycom.mvp.chat.database.models.MessageDBModel
import com.android.savvycom.mvp.chat.database.models.UserDBModel
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.google.common.hash.Hashing
import java.sql.SQLException
import kotlin.text.Charsets

object NotificationUtil {
    @Throws(SQLException::class)
    fun showNotification(context: Context, messageDBModel: MessageDBModel) {
        val intent = Intent(context, MainActivity::class.java)
        // With SINGLE_TOP, an existing MainActivity at the top of the stack receives this intent
        // instead of a new instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("key_conversation_id", messageDBModel.conv_id)
        // FLAG_UPDATE_CURRENT swaps the extras into an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            createIntIdFromString(messageDBModel.conv_id),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(
            context,
            context.getResources().getString(R.string.channel_id)
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentTitle(getTitleNotification(context, messageDBModel))
            .setContentText(getContentNotification(context, messageDBModel))
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = NotificationManagerCompat.from(context)
        // Reusing the request-code hash as the id means a repeat post for the same conversation
        // updates the visible notification.
        notificationManager.notify(createIntIdFromString(messageDBModel.conv_id), builder.build())
    }

    @Throws(SQLException::class)
    fun getTitleNotification(context: Context, messageDBModel: MessageDBModel): String {
        // Looks up the sender by user_id in the socket sync database. The first match's name
        // becomes the title; with no match, the generic new_message string is used.
        val list = MessageDBManager.getInstance()
            .getUserById(SynDataBySocket.getInstance().db, messageDBModel.user_id) as ArrayList<UserDBModel>
        if (list.isNotEmpty()) {
            return list[0].name
        }
        return context.getString(R.string.new_message)
    }

    @Throws(SQLException::class)
    fun getContentNotification(context: Context, messageDBModel: MessageDBModel): String {
        // Branches are checked in order, and type matching ignores case, so "PHOTO" hits the photo
        // case. Location, photo and invitation each repeat the user lookup to fill in the sender
        // name. Text content is shown as is, other content is rendered as HTML and flattened to
        // plain text, and empty content gives an empty string.
        return when {
            "location".equals(
                messageDBModel.type,
                ignoreCase = true
            ) -> context.getString(R.string.location_from_other, getTitleNotification(context, messageDBModel))

            "photo".equals(messageDBModel.type, ignoreCase = true) ->
                context.getString(R.string.photo_from_other, getTitleNotification(context, messageDBModel))

            "invitation".equals(messageDBModel.type, ignoreCase = true) ->
                context.getString(R.string.invite_from_other, getTitleNotification(context, messageDBModel))

            "text".equals(messageDBModel.type, ignoreCase = true) &&
                    !TextUtils.isEmpty(messageDBModel.content) -> messageDBModel.content

            !TextUtils.isEmpty(messageDBModel.content) -> ViewUtils.fromHtml(
                messageDBModel.content
            ).toString()

            else -> ""
        }
    }

    fun createChanel(context: Context) {
        // NotificationChannel exists only from API 26; older versions use the builder's priority
        // and defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getResources().getString(R.string.channel_name)
            val description = context.getResources().getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                context.getResources().getString(R.string.channel_id),
                name,
                importance
            )
            channel.description = description
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Repeated calls are harmless: re-creating an existing channel id keeps the user's
            // settings and only updates the name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Stable notification id derived from the conversation id
    private fun createIntIdFromString(converId: String): Int {
        // Hashes the UTF-8 bytes, so equal ids always give the same Int, which may be negative.
        return Hashing.murmur3_32().newHasher().putString(converId, Charsets.UTF_8).hash()
            .asInt()
    }
}
