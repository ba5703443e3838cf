/*
 * Binds event fields to TextViews and broadcasts event state changes. Date text is colored by
 * event status, and the time-zone label is shown only when the event's zone differs from the
 * device's. Going and bookmark changes are sent as broadcast intents that carry the event id and a
 * flag.
 */
package com.android.savvycom.mvp.util.binding.event

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.util.extension.setTextColorSpan
import com.android.savvycom.mvp.util.extension.visible
import java.util.TimeZone

object EventUtils {

    fun bindColorTvDate(
        tv: TextView,
        event: EventDetail,
        startIndex: Int = 0,
        endIndex: Int = 0
    ) {
        // Canceled, deleted or expired events get the muted color; a null expired flag counts as
        // not expired.
        val colorId =
            if (event.status == Event.Status.CANCELED.name
                || event.status == Event.Status.DELETED.name
                || event.expired == true
            ) R.color.text_dark
            else R.color.red_dark
        tv.setTextColorSpan(startIndex, endIndex, colorId)
    }

    fun bindTvTimeZone(tv: TextView, event: EventDetail) {
        // Raw offsets leave out daylight saving, so zones that differ only by DST are treated as
        // equal and the label is hidden.
        val eventOffset = TimeZone.getTimeZone(event.timezone ?: TimeZone.getDefault().id).rawOffset
        val timeZoneOffset = TimeZone.getDefault().rawOffset
        tv.visible(eventOffset != timeZoneOffset)

        if (event.timezone != null) {
            // Integer division drops partial hours, so +5:30 shows GMT+5; a negative offset
            // already carries its own minus sign.
            val hours = eventOffset / (1000 * 60 * 60)
            tv.text = if (hours >= 0) "GMT+${hours}" else "GMT$hours"
        }
    }


    fun updateGoingEvent(activity: Activity?, id: String?, going: Boolean?) {
        activity?.let {
            val intent = Intent("co.superfanz.app.ACTION_GOING_EVENT")
            intent.putExtra("EVENT_ID", id)
            intent.putExtra("GOING", going)
            it.sendBroadcast(intent)
        }
    }

    fun updateBookmarkEvent(activity: Activity?, id: String?, going: Boolean?) {
        activity?.let {
            val intent = Intent("co.superfanz.app.ACTION_BOOKMARK_EVENT")
            intent.putExtra("EVENT_ID", id)
            intent.putExtra("IS_BOOKMARK", going)
            it.sendBroadcast(intent)
        }
    }

}
