/*
 * Shows a list that mixes timestamp header rows with event rows, using the type of each
 * EventCalendar item to pick one of two layouts and holders. getItemViewType maps the item type to
 * a view type, and onCreateViewHolder inflates the matching layout. For event rows it also wires
 * click handling. A tap on an event row's edit icon looks up the item at that holder's current
 * position, casts its data to EventDetail and passes it to the listener registered through
 * setOnItemEditClickListener.
 */
package com.android.savvycom.mvp.ui.event_calendar.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.EventCalendar
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.BaseEventAdapter
import com.android.savvycom.mvp.ui.event_list.view.EventViewHolder
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

class EventCalendarAdapter : BaseEventAdapter<EventCalendar>() {

    /**
     * View type codes, compared directly against each item's type field.
     */
    companion object {
        const val TYPE_TIMESTAMP = 0
        const val TYPE_INFO = 1
    }
    /**
     * Starts as a no-op, so edit taps before a listener is registered do nothing.
     */
    private var mOnItemEditClickListener: ((EventDetail) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = if (viewType == TYPE_INFO) {
            parent.inflate(R.layout.item_upcoming_event)
        } else {
            parent.inflate(R.layout.item_event_timestamp)
        }

        val holder = if (viewType == TYPE_INFO) {
            EventViewHolder(rootView)
        } else {
            TimeStampViewHolder(rootView)
        }

        // Only event rows get click handling; timestamp rows respond to no taps.
        if (holder is EventViewHolder) {
            handleClick(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            if (position < itemCount - 1 && items[position].type == TYPE_INFO) {
                items[position + 1].type
            }
        } else if (holder is TimeStampViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than TYPE_TIMESTAMP is shown as an event row, so an item with type 5 gets
        // the event layout.
        return if (items[position].type == TYPE_TIMESTAMP) TYPE_TIMESTAMP else TYPE_INFO
    }

    /**
     * Calls super first to keep the base click handling, then adds the edit-icon action on top.
     */
    override fun handleClick(holder: EventViewHolder) {
        super.handleClick(holder)
        // adapterPosition is read at tap time, so the lookup uses the row's current position
        // rather than the one it had when created.
        holder.itemView.findViewById<AppCompatImageView>(R.id.ivEdit).clickDelay(onClick = {
            val model = items[holder.adapterPosition].data as EventDetail
            mOnItemEditClickListener(model)
        })
    }

    class TimeStampViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: EventCalendar) {
            itemView.findViewById<AppCompatTextView>(R.id.tvTimeStamp).visible()
            // Timestamp items must carry a String in data, or this cast throws ClassCastException.
            itemView.findViewById<AppCompatTextView>(R.id.tvTimeStamp).text = data.data as String
        }
    }

    val eventCount: Int
        get() {
            // Counts only items whose type equals TYPE_INFO, so timestamp headers are excluded;
            // for example header, event, event gives 2.
            return items.count { item -> item.type == TYPE_INFO }
        }

    fun setOnItemEditClickListener(listener: (EventDetail) -> Unit) {
        this.mOnItemEditClickListener = listener
    }
}
