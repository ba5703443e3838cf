/*
 * Shows a month calendar with event markers above a paged list of the events on the selected day.
 * setUp attaches the presenter, selects today, wires the views and clicks, then loads. Each load
 * asks the presenter for the month's markers and for one page of the day's events, and the
 * presenter answers through onGetEventByMonthSucess and onGetEventSuccess. currentSelectedDate is
 * the shared state that day clicks, pull-to-refresh, load-more and the activity's reload signal
 * all read.
 */
package com.android.savvycom.mvp.ui.event_calendar.view

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.BaseItemEvent
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenter
import com.android.savvycom.mvp.ui.event_list.view.MyEventAdapter
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment
import com.android.savvycom.mvp.util.binding.event.EventUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.toCalendar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import kotlinx.android.synthetic.main.fragment_event_calendar.*
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class EventCalendarFragment : BaseFragment(), EventCalendarView {
    companion object {
        fun newInstance() = EventCalendarFragment()
        /**
         * These tags are matched against each calendar Event's data in getSelectedDateColor to
         * choose the selected-day colour.
         */
        const val MY_EVENT = "MY_EVENT"
        const val FOLLOWING_EVENT = "FOLLOWING_EVENT"
    }

    @Inject
    lateinit var presenter: EventCalendarPresenter

    private var mAdapter = MyEventAdapter()
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * At setUp no markers are loaded yet, so today's colour can only be chosen once the first
     * month result arrives. Later day clicks colour themselves in onDayClick.
     */
    private var mIsFirstTimeSetUp = true

    override fun getLayoutId() = R.layout.fragment_event_calendar
    lateinit var currentSelectedDate: Date

    override fun setUp() {
        presenter.onAttach(this)
        // Must be set before getEvent and the listeners read it, as it is lateinit. The calendar
        // opens on today.
        currentSelectedDate = Calendar.getInstance().time

        initViews()
        handleClick()
        getEvent(currentSelectedDate)

        // A reload re-fetches the day the user last picked, not today.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            getEvent(currentSelectedDate)
        }
    }

    /**
     * getEvent re-fetches the month on every load, so clearing first stops the same markers being
     * added twice.
     */
    override fun onGetEventByMonthSucess(data: ArrayList<Event>) {
        calendarView.removeAllEvents()
        calendarView.addEvents(data)
        if (mIsFirstTimeSetUp) {
            calendarView.setCurrentSelectedDayBackgroundColor(getSelectedDateColor(currentSelectedDate))
            mIsFirstTimeSetUp = false
        }
    }

    /**
     * resetState re-arms the endless listener so it can request the next page.
     */
    override fun onGetEventSuccess(data: ArrayList<EventDetail>, isLoadMore: Boolean) {
        mAdapter.setData(ArrayList(data.map { BaseItemEvent(data = it) }), isLoadMore)
        mScrollListener?.resetState()
        tvNoResult.visible(mAdapter.itemCount == 0)
        srl.isRefreshing = false
    }

    override fun showProgress(isShown: Boolean) {
        srl.isRefreshing = isShown
    }

    private fun initViews() {
        rvEvent.adapter = mAdapter
        mScrollListener = rvEvent.initEndlessScrollListener() { _, _, _ ->
            if (mAdapter.itemCount >= 15) {
                getEvent(currentSelectedDate, true)
            }
        }
        tvMonth.text = getDisplayMonth(Calendar.getInstance().time)
        calendarView.shouldDrawIndicatorsBelowSelectedDays(true)
        calendarView.setFirstDayOfWeek(Calendar.SUNDAY)
        calendarView.setDayColumnNames(
            DateFormatSymbols.getInstance(Locale(MvpApp.currentAppLocale.language)).shortWeekdays.drop(
                1
            ).toTypedArray()
        )

        calendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date?) {
                // The colour comes from markers already on the calendar, so a day with neither tag
                // shows gray.
                calendarView.setCurrentSelectedDayBackgroundColor(getSelectedDateColor(dateClicked))
                dateClicked?.let {
                    currentSelectedDate = it
                    getEvent(it)
                }
            }

            override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                firstDayOfNewMonth?.let {
                    tvMonth.text = getDisplayMonth(it)

                    val year = it.toCalendar()[Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so March gives 2 and the presenter gets 3.
                    // Scrolling only reloads markers; the selected date and the list are
                    // unchanged.
                    val month = it.toCalendar()[Calendar.MONTH] + 1
                    presenter.getCalendarEvent(year, month)
                }
            }
        })

        headerBar.setTitle(getString(R.string.calendar))
        headerBar.setRight2Icon(R.drawable.ic_create_edit)
        headerBar.findViewById<AppCompatImageView>(R.id.imgMenuHamburger)
            .visible(AccountManager.getAccount()?.user?.type != "MEMBER")
        tvNoResult.visible(mAdapter.itemCount == 0)
        srl.setOnRefreshListener {
            getEvent(currentSelectedDate)
        }
    }

    /**
     * A fresh load empties the list first, while load-more keeps it and appends. Load-more also
     * re-requests the month markers.
     */
    private fun getEvent(it: Date, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mAdapter.clearData()
        }
        val year = it.toCalendar()[Calendar.YEAR]
        // This month stays zero-based for presenter.getEvent, while getCalendarEvent below
        // receives it plus one.
        val month = it.toCalendar()[Calendar.MONTH]
        val day = it.toCalendar()[Calendar.DATE]
        // The offset is the number of items already shown. With 15 items, the next request asks
        // for 15 more starting at offset 15.
        val offset = if (isLoadMore) mAdapter.itemCount else 0
        presenter.getCalendarEvent(it.toCalendar()[Calendar.YEAR], it.toCalendar()[Calendar.MONTH] + 1)
        presenter.getEvent(year, month, day, 15, offset, isLoadMore)
    }

    private fun handleClick() {
        ivPrev.clicks {
            calendarView.scrollLeft()
        }
        ivNext.clicks {
            calendarView.scrollRight()
        }
        // The button with id btnSearchPeople closes this screen through onBackPressed.
        headerBar.findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay {
            onBackPressed()
        }
        headerBar.findViewById<AppCompatImageView>(R.id.imgMenuHamburger).clickDelay {
            pushFragment(CreateEditEventFragment.newInstance())
        }
        mAdapter.mOnEventClickListener = {
            it.id?.let { it1 -> pushFragment(EventDetailFragment.newInstance(it1)) }
        }
        // The adapter reports the toggle. EventUtils is only updated in the callback the presenter
        // runs after its call.
        mAdapter.mOnGoingEventListener = { event, isGoing ->
            event.id?.let { id ->
                presenter.markEventAsGoing(id, isGoing) {
                    EventUtils.updateGoingEvent(activity, id, isGoing)
                }
            }
        }
        mAdapter.mOnBookmarkEventListener = { event, isBookmark ->
            event.id?.let { id ->
                presenter.bookmarkEvent(id, isBookmark) {
                    EventUtils.updateBookmarkEvent(activity, id, isBookmark)
                }
            }
        }
        mAdapter.setOnItemEditClickListener {
            // The model Event is fully qualified because Event in this file is the calendar
            // library's marker type. The list item is converted into it for the edit screen.
            pushFragment(CreateEditEventFragment.newInstance("TYPE_EDIT", com.android.savvycom.mvp.data.model.Event.convertFromEvent(it)).apply { onPopFragment = { } })
        }
    }

    private fun getDisplayMonth(date: Date): String {
        // The text is the month name in the app's language, then a space and the four-digit year.
        return SimpleDateFormat("MMMM", Locale(MvpApp.currentAppLocale.language)).format(date) + " " + date.toCalendar()[Calendar.YEAR]
    }

    // Own events take precedence over followed events when colouring the selected day
    private fun getSelectedDateColor(selectedDate: Date?): Int {
        val events = calendarView.getEvents(selectedDate)
        val isContainMyEvent = events.any { it.data == MY_EVENT }
        val isContainFollowingEvent = events.any { it.data == FOLLOWING_EVENT }
        return when {
            isContainMyEvent -> Color.parseColor("#DE356B")
            isContainFollowingEvent -> Color.BLUE
            else -> Color.GRAY
        }
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so it drops its reference to this view.
        presenter.onDetach()
        super.onDestroy()
    }
}
