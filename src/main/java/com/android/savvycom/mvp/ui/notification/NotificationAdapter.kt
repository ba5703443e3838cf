/*
 * Shows Notification items in item_notification rows and lets callers mark one as read by id,
 * redrawing only that row.
 */
package com.android.savvycom.mvp.ui.notification

import android.content.Context
import android.view.View

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Notification
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class NotificationAdapter : BaseAdapter<Notification>(R.layout.item_notification) {
    override fun setViewHolder(
        context: Context,
        layout: Int,
        view: View
    ): BaseViewHolder<Notification> {
        return NotificationViewHolder(this, view, mOnItemClickListener)
    }

    var mOnItemClickListener: ((Notification) -> Unit) = {}

    fun markAsRead(id: Int) {
        val index = listItem.indexOfFirst { it.id == id }
        // indexOfFirst gives -1 when no notification has this id, so an unknown id changes
        // nothing.
        if (index in 0 until itemCount) {
            listItem[index].status = Notification.Status.READ
            // Passing the item as a payload asks RecyclerView for a partial rebind of that row.
            notifyItemChanged(index, listItem.get(index))
        }
    }
}
