/*
 * Binds one Notification to its row. It tints the background for new items and shows the thumbnail
 * frame only for post and event types. It then loads the avatar, badge, HTML body, relative time
 * and optional thumbnail, and forwards taps to onClickItem with the bound item. Every bind sets
 * each view's state anew, so nothing carries over between items.
 */
package com.android.savvycom.mvp.ui.notification

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Notification
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.loadImageNoti
import com.android.savvycom.mvp.util.extension.toHtml
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar

class NotificationViewHolder(adapter: NotificationAdapter, itemView: View, private val onClickItem: (Notification) -> Unit) : BaseViewHolder<Notification>(itemView, adapter) {
    override fun bindData(itemView: View, data: Notification, position: Int) {
        // Rows with status NEW get the item_notification_color highlight; any other status,
        // including null, falls back to white.
        itemView.findViewById<RelativeLayout>(R.id.container).setBackgroundColor(if (data.status == Notification.Status.NEW) ContextCompat.getColor(itemView.context, R.color.item_notification_color) else Color.WHITE)
        itemView.findViewById<FrameLayout>(R.id.rlThumbnail).visible(
            when(data.type) {
                // Only these four types show the thumbnail frame; other types and a null type hide
                // it.
                Notification.Type.CREATE_POST,
                Notification.Type.COMMENT_POST,
                Notification.Type.CREATE_EVENT,
                Notification.Type.CANCEL_EVENT -> true
                else -> false
            }
        )
        val metaData = data.metadata
        itemView.findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(data.metadata?.fromAvatar)
        CommonUtils.handleBadge(itemView.findViewById<AppCompatImageView>(R.id.ivBadge), data.metadata?.fromUser)
        itemView.findViewById<AppCompatTextView>(R.id.tvBody).text = data.body?.toHtml()
        // With createdAt 1,234 the stamp is 1,234,000 ms. With a null createdAt and a current time
        // of 5,678 ms it becomes 5,000, since integer division drops the sub-second part.
        val currentTime = Calendar.getInstance().time.time
        // createdAt is in seconds, the fallback is converted from milliseconds to match
        val timestamp = (data.createdAt ?: currentTime / 1000) * 1000
        itemView.findViewById<AppCompatTextView>(R.id.tvTimeStamp).text = DateUtils.convertTimeAgoInputIsLong(timestamp)
        // isEmpty treats a null thumbnail as empty, so missing metadata also hides the image.
        if (!TextUtils.isEmpty(metaData?.thumbnail)) {
            itemView.findViewById<AppCompatImageView>(R.id.ivThumbnail).visible()
            itemView.findViewById<AppCompatImageView>(R.id.ivThumbnail).loadImageNoti(metaData?.thumbnail)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.ivThumbnail).gone()
        }
        // ivType is hidden on every bind, whatever the type.
        itemView.findViewById<AppCompatImageView>(R.id.ivType).gone()
        itemView.clickDelay {
            onClickItem.invoke(data)
        }
    }
}
