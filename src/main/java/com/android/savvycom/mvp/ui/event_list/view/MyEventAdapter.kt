/*
 * Adapts a list of wrapped events to rows built by EventViewHolder, and routes taps on a row's
 * edit icon to a listener set from outside. Each holder gets its click handlers once, at creation,
 * and each later bind reads the item at its position.
 */
package com.android.savvycom.mvp.ui.event_list.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.BaseEventAdapter
import com.android.savvycom.mvp.ui.base.view.BaseItemEvent
import com.android.savvycom.mvp.widget.clickDelay

class MyEventAdapter : BaseEventAdapter<BaseItemEvent>() {
    companion object {
    }

    /**
     * The default no-op means edit taps made before setOnItemEditClickListener is called do
     * nothing.
     */
    private var mOnItemEditClickListener: (EventDetail) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = EventViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_upcoming_event, parent, false)
        )
        handleClick(holder)
        holder.itemView.findViewById<AppCompatImageView>(R.id.ivEdit).clickDelay {
            // The position is read when the tap happens, so a recycled holder reports its current
            // item; NO_POSITION, for example after the item was removed, skips the callback.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Every item must be a BaseItemEvent wrapping an EventDetail, or this cast and the
                // one in onBindViewHolder throw.
                mOnItemEditClickListener((items[position] as BaseItemEvent).data as EventDetail)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder -> {
                holder.bind((items[position] as BaseItemEvent).data as EventDetail)
            }
        }
    }

    fun setOnItemEditClickListener(listener: (EventDetail) -> Unit) {
        mOnItemEditClickListener = listener
    }
}
