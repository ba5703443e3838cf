/*
 * Backs a RecyclerView with two sections of upcoming events. Each section is headed by a title
 * row, and all rows live in the items list inherited from BaseEventAdapter. Each row is an
 * UpcomingEvent: its type picks the view holder, and its data is either an EventDetail or an Int
 * that says which section a title, no-result or see-more row belongs to. setEvent, addEvent and
 * showSeeMore find a section by its title and insert rows just below it, so the two title rows
 * created by init or clearData must exist first. A tap on a see-more row passes that section's
 * SEE_MORE value to the listener given to setOnSeeMoreListener.
 */
package com.android.savvycom.mvp.ui.event_list.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.model.UpcomingEvent
import com.android.savvycom.mvp.ui.base.view.BaseEventAdapter
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

class UpcomingEventAdapter : BaseEventAdapter<UpcomingEvent>() {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_EVENT_SUPERFANZ_OF = 1
        const val TYPE_EVENT_YOU_MAY_LIKE = 2
        const val TYPE_SEE_MORE = 3
        const val TYPE_NO_RESULT = 4

        private const val TITLE_SUPERFANZ_OF_EVENT = 0
        private const val TITLE_YOU_MAY_LIKE_EVENT = 1

        private const val NO_RESULT_SUPERFANZ_OF_EVENT = 0
        private const val NO_RESULT_YOU_MAY_LIKE_EVENT = 1

        const val SEE_MORE_SUPERFANZ_OF_EVENT = 0
        const val SEE_MORE_YOU_MAY_LIKE_EVENT = 1
    }

    /**
     * Adds the two section titles in order, so the superfanz-of section comes before the
     * you-may-like section; clearData rebuilds the same pair.
     */
    init {
        items.add(UpcomingEvent(TYPE_TITLE, TITLE_SUPERFANZ_OF_EVENT))
        items.add(UpcomingEvent(TYPE_TITLE, TITLE_YOU_MAY_LIKE_EVENT))
    }

    /**
     * Starts as a no-op, so a see-more tap before setOnSeeMoreListener is called does nothing.
     */
    private var mOnSeeMoreListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            TYPE_TITLE -> {
                TitleViewHolder(
                    parent.inflate(
                        R.layout.item_upcoming_event_title
                    )
                )
            }
            TYPE_EVENT_SUPERFANZ_OF, TYPE_EVENT_YOU_MAY_LIKE -> {
                EventViewHolder(
                    parent.inflate(
                        R.layout.item_upcoming_event
                    )
                )
            }
            TYPE_SEE_MORE -> {
                SeeMoreViewHolder(
                    parent.inflate(
                        R.layout.item_upcoming_event_see_more
                    )
                )
            }
            TYPE_NO_RESULT -> {
                NoResultViewHolder(
                    parent.inflate(
                        R.layout.item_no_result
                    )
                )
            }
            else -> {
                // Any unknown view type also gets a see-more holder.
                SeeMoreViewHolder(
                    parent.inflate(
                        R.layout.item_upcoming_event_see_more
                    )
                )
            }
        }
        // Click handling is attached once per created holder rather than in onBindViewHolder, so a
        // recycled holder keeps its handler.
        when (holder) {
            is EventViewHolder -> {
                handleClick(holder)
            }
            is SeeMoreViewHolder -> {
                // Reads the position at tap time, because a holder's position shifts as rows are
                // inserted above it; the Int is the SEE_MORE value stored by showSeeMore.
                val seeMoreType = { items[holder.adapterPosition].data as Int }
                holder.itemView.clickDelay {
                    // A holder that is being removed reports NO_POSITION, and indexing items with
                    // it would throw.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) (mOnSeeMoreListener)(seeMoreType())
                }
            }
        }
        return holder
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = items[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(event)
            }
            is EventViewHolder -> {
                // Event rows must carry an EventDetail in data; any other value makes this cast
                // throw.
                holder.bind(event.data as EventDetail)
            }
            is SeeMoreViewHolder -> {
                holder.bind()
            }
            is NoResultViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun setOnSeeMoreListener(listener: (Int) -> Unit) {
        mOnSeeMoreListener = listener
    }

    /**
     * Counts matching rows across the whole list; because each event type is only inserted into
     * its own section, this equals that section's event count.
     */
    fun eventCount(viewType: Int): Int {
        return items.filter { it.type == viewType }.size
    }

    override fun clearData() {
        items.clear()
        items.add(
            UpcomingEvent(
                TYPE_TITLE,
                TITLE_SUPERFANZ_OF_EVENT
            )
        )
        items.add(
            UpcomingEvent(
                TYPE_TITLE,
                TITLE_YOU_MAY_LIKE_EVENT
            )
        )
        notifyDataSetChanged()
    }

    /**
     * An empty list adds a no-result row under the section title; a non-empty list removes any
     * no-result row and then inserts the events.
     */
    fun setEvent(data: List<UpcomingEvent>, viewType: Int) {
        handleNoResult(data, viewType)
        if (data.isNotEmpty()) {
            addEvent(data, viewType)
        }
    }

    fun addEvent(data: List<UpcomingEvent>, viewType: Int) {
        // Assumes the section's events sit directly below its title. For example, a title at 0
        // with three events at 1 to 3 gives 1 + 3 = 4, the slot just past the last event.
        val position = indexOfFirst(viewType) + eventCount(viewType)
        items.addAll(position, data)
        try {
            notifyItemRangeInserted(position, data.size)
        } catch (e: Exception) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    /**
     * Load-more only appends and leaves the no-result row alone; a first page goes through the
     * no-result handling in setEvent.
     */
    fun setEvent(data: List<UpcomingEvent>, viewType: Int, isLoadMore: Boolean) {
        if (isLoadMore) {
            addEvent(data, viewType)
        } else {
            setEvent(data, viewType)
        }
    }

    fun showSeeMore(isShownSeeMore: Boolean, viewType: Int) {
        // Any type other than TYPE_EVENT_SUPERFANZ_OF is treated as the you-may-like section.
        val seeMoreType = if (viewType == TYPE_EVENT_SUPERFANZ_OF) {
            SEE_MORE_SUPERFANZ_OF_EVENT
        } else {
            SEE_MORE_YOU_MAY_LIKE_EVENT
        }
        val currentSeeMoreIndex =
            items.indexOfFirst { it.type == TYPE_SEE_MORE && it.data == seeMoreType }
        // Removing the old see-more row first keeps at most one per section and lets the new one
        // be placed below any events added since.
        if (currentSeeMoreIndex != -1) {
            items.removeAt(currentSeeMoreIndex)
            notifyItemRemoved(currentSeeMoreIndex)
        }
        if (isShownSeeMore) {
            items.removeAll { it.type == TYPE_SEE_MORE && it.data == seeMoreType }
            // Uses the same slot rule as addEvent, so the see-more row lands just below the
            // section's last event.
            val position = indexOfFirst(viewType) + eventCount(viewType)
            items.add(
                position,
                UpcomingEvent(TYPE_SEE_MORE, seeMoreType)
            )
            notifyItemInserted(position)
        }
    }

    private fun handleNoResult(data: List<UpcomingEvent>, viewType: Int) {
        val noResultType = if (viewType == TYPE_EVENT_SUPERFANZ_OF) {
            NO_RESULT_SUPERFANZ_OF_EVENT
        } else {
            NO_RESULT_YOU_MAY_LIKE_EVENT
        }

        if (data.isNotEmpty()) {
            val currentNoResultIndex =
                items.indexOfFirst { it.type == TYPE_NO_RESULT && it.data == noResultType }
            if (currentNoResultIndex != -1) {
                items.removeAt(currentNoResultIndex)
                notifyItemRemoved(currentNoResultIndex)
            }
        } else {
            // The no-result row goes directly under the title, ahead of any events.
            val position = indexOfFirst(viewType)
            items.add(
                position,
                UpcomingEvent(
                    TYPE_NO_RESULT,
                    noResultType
                )
            )
            notifyItemInserted(position)
        }
    }

    // Position right after the title of the section holding this event type
    private fun indexOfFirst(eventType: Int): Int {
        // The + 1 applies to whichever branch runs, so a missing title gives -1 + 1 = 0, the top
        // of the list.
        return if (eventType == TYPE_EVENT_SUPERFANZ_OF) {
            items.indexOfFirst {
                it.type == TYPE_TITLE && it.data == TITLE_SUPERFANZ_OF_EVENT
            }
        } else {
            items.indexOfFirst {
                it.type == TYPE_TITLE && it.data == TITLE_YOU_MAY_LIKE_EVENT
            }
        } + 1
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: UpcomingEvent) {
            // Title data 0 shows the superfanz-of heading; any other value shows the you-may-like
            // heading.
            if (data.data == TITLE_SUPERFANZ_OF_EVENT) {
                itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                    itemView.context.getString(R.string.label_superfanz_of)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                    itemView.context.getString(R.string.label_you_may_like)
            }
        }
    }

    class SeeMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {

        }
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // Only makes tvNoResult visible; no text is set here.
            itemView.findViewById<TextView>(R.id.tvNoResult).visible()
        }
    }
}
