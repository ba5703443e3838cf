/*
 * Binds one event row: it fills the date, time, name, host and location views from an EventDetail,
 * and shows or hides the edit, save and host views depending on whether the signed-in account owns
 * the event. It finds the child views once, when the holder is created, and bind then reuses them
 * every time the row is recycled.
 */
package com.android.savvycom.mvp.ui.event_list.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.event.EventUtils
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.toCalendar
import com.android.savvycom.mvp.util.extension.toStringTime
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.GoingEventView

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvDate = itemView.findViewById<AppCompatTextView>(R.id.tvDate)
    private val tvTime = itemView.findViewById<AppCompatTextView>(R.id.tvTime)
    private val tvHost = itemView.findViewById<AppCompatTextView>(R.id.tvHost)
    private val tvEventName = itemView.findViewById<AppCompatTextView>(R.id.tvEventName)
    private val tvLocation = itemView.findViewById<AppCompatTextView>(R.id.tvLocation)
    private val locationContainer = itemView.findViewById<View>(R.id.locationContainer)
    private val goingEventView = itemView.findViewById<GoingEventView>(R.id.goingEventView)
    private val ivSave = itemView.findViewById<AppCompatImageView>(R.id.ivSave)
    private val ivEdit = itemView.findViewById<AppCompatImageView>(R.id.ivEdit)

    fun bind(event: EventDetail) {
        // Ownership is matched against the current account's user id; when no account is signed
        // in, the right side is null.
        val isMyEvent = event.userId == AccountManager.account?.user?.id
        // Only upcoming, cancellable events can be edited
        val canEdit =
            event.cancellable == true && event.ongoing == false && event.expired == false
        // An owned event always shows the edit icon, but the icon is clickable and activated only
        // when canEdit holds; otherwise it stays visible and inactive.
        ivEdit.visible(isMyEvent)
        ivEdit.isClickable = canEdit
        ivEdit.isActivated = canEdit

        // The save icon and the host name appear only on other people's events, where a null
        // bookmark counts as not saved.
        ivSave.visible(!isMyEvent)
        ivSave.isActivated = event.isBookmark ?: false

        tvHost.visible(!isMyEvent)
        tvHost.text = event.host

        goingEventView.setEvent(event = event)

        // startDate is parsed as GMT before it becomes a Calendar, so the displayed day follows
        // that zone.
        val startDate =
            DateUtils.parseStringToDate(value = event.startDate, timeZone = "GMT").toCalendar()
        // Calendar.MONTH is zero-based and indexes shortMonths directly, so MONTH 2 picks the
        // third month's abbreviation in the app locale's language, followed by a space and the day
        // of the month.
        val strDate =
            (DateFormatSymbols(Locale(MvpApp.currentAppLocale.language)).shortMonths[startDate[Calendar.MONTH]]
                    + " "
                    + startDate[Calendar.DAY_OF_MONTH].toStringTime())

        tvDate.text = strDate

        EventUtils.bindColorTvDate(tvDate, event, 0, 3)
        tvTime.text = event.startTime
        tvEventName.text = event.name
        tvLocation.text = event.location?.address

        // With a null location, tvLocation gets null text and the whole container is hidden, so no
        // empty location row shows.
        if (event.location.isNull()) {
            locationContainer.gone()
        } else {
            locationContainer.visible()
        }
    }
}
