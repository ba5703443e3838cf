/*
 * Base for RecyclerView adapters whose items wrap EventDetail data. It connects a holder's going
 * control, bookmark icon and whole-row click to three lambda listeners that callers can replace
 * and that do nothing by default. It also updates one event's going or bookmark state by id and
 * refreshes only that row.
 */
package com.android.savvycom.mvp.ui.base.view

import androidx.appcompat.widget.AppCompatImageView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.event_list.view.EventViewHolder
import com.android.savvycom.mvp.util.extension.findView
import com.android.savvycom.mvp.widget.GoingEventView
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks

abstract class BaseEventAdapter<V : BaseItemEvent> : BaseRecyclerViewAdapter<V>() {

    var mOnGoingEventListener : (EventDetail,Boolean) -> Unit = { _, _->}
    var mOnBookmarkEventListener : (EventDetail,Boolean) -> Unit = { _, _->}
    var mOnEventClickListener : (EventDetail) -> Unit = { _->}

    open fun handleClick(holder: EventViewHolder) {

        // Looks up the item when the click happens, not when the row is bound, so a recycled
        // holder reports its current event; a position with no item gives null and the click is
        // dropped.
        fun getEvent() = items.getOrNull(holder.adapterPosition)?.data as EventDetail?

        (holder.findView(R.id.goingEventView) as GoingEventView).apply {
            mOnGoingListener = {
                getEvent()?.let { mOnGoingEventListener(it, true) }
            }

            mOnNotGoingListener = {
                getEvent()?.let { mOnGoingEventListener(it, false) }
            }
        }

        (holder.findView(R.id.ivSave) as AppCompatImageView).apply {
            this.clicks {
                // Sends the opposite of the icon's current activated state, so tapping an active
                // icon asks to remove the bookmark.
                getEvent()?.let { mOnBookmarkEventListener(it,!this.isActivated) }
            }
        }

        holder.itemView.clickDelay {
            getEvent()?.let { mOnEventClickListener(it) }
        }
    }

    fun updateGoingEvent(eventId: String?, going: Boolean? = false) {
        // Only the first item with a matching id is changed, and items whose data is not
        // EventDetail are skipped.
        val position = items.indexOfFirst { it.data is EventDetail && (it.data as EventDetail).id == eventId }
        if (position != -1) {
            (items[position].data as EventDetail).going = going
            // Passing the item as a payload lets the binder refresh just the changed views instead
            // of rebinding the whole row.
            notifyItemChanged(position, items[position])
        }
    }


    fun updateBookmarkEvent(eventId: String?, isBookmark: Boolean? = false) {
        val position = items.indexOfFirst { it.data is EventDetail && (it.data as EventDetail).id == eventId }
        if (position != -1) {
            (items[position].data as EventDetail).isBookmark = isBookmark
            notifyItemChanged(position, items[position])
        }
    }

}
