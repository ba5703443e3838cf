/*
 * Shows one of two event lists, picked by a tab argument: upcoming events in two paged sections,
 * or one user's own events with endless scrolling. setUp attaches the presenter, reads the
 * arguments, wires both adapters and loads the first page. The presenter reports back through the
 * show methods, which add to the adapters. Going and bookmark toggles go to the presenter, and on
 * success are broadcast through EventUtils. The two receivers, registered in onStart, then mark
 * the change in both adapters.
 */
package com.android.savvycom.mvp.ui.event_list.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.model.UpcomingEvent
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.BaseItemEvent
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment
import com.android.savvycom.mvp.util.binding.event.EventUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_event_list.*
import javax.inject.Inject

/**
 * Shows the list for one tab, and acts as the presenter's view for loading and event actions.
 */
class EventListFragment : BaseFragment(), EventListView {

    @Inject
    lateinit var presenter: EventListPresenter

    /**
     * Holds both upcoming sections; each show call tags its rows with a section number, 1 or 2.
     */
    private val mUpcomingEventAdapter by lazy {
        UpcomingEventAdapter()
    }

    private val mMyEventAdapter by lazy {
        MyEventAdapter()
    }

    /**
     * Kept so showMyEvent can reset the paging state after each page arrives.
     */
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Defaults to 0, the upcoming tab, until initArguments reads the real value.
     */
    private var mTab = 0
    var parent: ManageEventFragment? = null
    /**
     * Stays -1 when no user id was passed and no account is logged in.
     */
    private var mUserId = -1

    /**
     * The order matters: the presenter must be attached before refreshData asks it for data, and
     * mTab must be read before initViews sets which list is visible.
     */
    override fun setUp() {
        presenter.onAttach(this)
        initArguments()
        initViews()
        refreshData()
    }
    /**
     * Both receivers are registered on the hosting activity, so updates from other screens reach
     * this fragment's adapters.
     */
    override fun onStart() {
        super.onStart()
        activity?.registerReceiver(
            mOnGoingEventReceiver,
            IntentFilter("co.superfanz.app.ACTION_GOING_EVENT")
        )
        activity?.registerReceiver(
            mOnBookmarkEventReceiver,
            IntentFilter("co.superfanz.app.ACTION_BOOKMARK_EVENT")
        )
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    /**
     * Errors from unregistering are swallowed, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        try {
            activity?.unregisterReceiver(mOnGoingEventReceiver)
            activity?.unregisterReceiver(mOnBookmarkEventReceiver)
        } catch (e: Exception) {}
        super.onDestroy()
    }

    private fun initArguments() {
        // The elvis fallbacks apply only when arguments is null; Bundle.getInt returns 0 for a
        // missing key, which selects the upcoming tab.
        mTab = arguments?.getInt(TAB_EVENT_LIST) ?: TAB_MY_EVENT
        mUserId = arguments?.getInt(USER_ID) ?: -1
    }

    private fun initViews() {
        initRvUpcomingEvent()
        initRvMyEvent()

        srl.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Rows are tagged with section 1; isLoadMore tells the adapter whether to append or replace,
     * and isHaveMore sets that section's see-more row.
     */
    override fun showSuperFanzOfEvent(
        data: ArrayList<EventDetail>,
        isLoadMore: Boolean,
        isHaveMore: Boolean
    ) {
        mUpcomingEventAdapter.setEvent(data.map {
            UpcomingEvent(1, it)
        }, 1, isLoadMore)
        mUpcomingEventAdapter.showSeeMore(isHaveMore, 1)
    }

    override fun showYouMayLikeEvent(
        data: ArrayList<EventDetail>,
        isLoadMore: Boolean,
        isHaveMore: Boolean
    ) {
        mUpcomingEventAdapter.setEvent(data.map {
            UpcomingEvent(2, it)
        }, 2, isLoadMore)
        mUpcomingEventAdapter.showSeeMore(isHaveMore, 2)
    }

    /**
     * Each result is wrapped as a BaseItemEvent of type 0. Afterwards the empty label is
     * recomputed, and the scroll listener is reset so it can request the next page.
     */
    override fun showMyEvent(data: ArrayList<EventDetail>, isLoadMore: Boolean) {
        mMyEventAdapter.setData(
            ArrayList(data.map { BaseItemEvent(0, it) }),
            isLoadMore
        )
        tvNoResult.visible(mTab == TAB_MY_EVENT && mMyEventAdapter.itemCount == 0)
        mScrollListener?.resetState()
    }

    override fun showProgress(isShown: Boolean) {
        srl.isRefreshing = isShown
    }

    private fun initRvUpcomingEvent() {
        rvUpcomingEvent.visible(mTab == TAB_UPCOMING_EVENT)
        // A see-more index of 0 loads more Superfanz events, and 1 loads more you-may-like events;
        // any other index does nothing.
        mUpcomingEventAdapter.setOnSeeMoreListener {
            when (it) {
                0 -> {
                    getSuperfanzOfEventData(true)
                }
                1 -> {
                    getYouMayLike(true)
                }
            }
        }

        // Events without an id are ignored. The success block runs only when the presenter calls
        // it, and it then broadcasts the change and flags the parent as changed.
        mUpcomingEventAdapter.mOnGoingEventListener = { event, isGoing ->
            event.id?.let { eventId ->
                presenter.markEventAsGoing(eventId, isGoing) {
                    EventUtils.updateGoingEvent(activity, eventId, isGoing)
                    parent?.isChangedData = true
                }
            }
        }

        mUpcomingEventAdapter.mOnBookmarkEventListener = { event, isBookmark ->
            event.id?.let { eventId ->
                presenter.bookmarkEvent(eventId, isBookmark) {
                    EventUtils.updateBookmarkEvent(activity, eventId, isBookmark)
                }
            }
        }

        mUpcomingEventAdapter.mOnEventClickListener = { event ->
            event.id?.let {
                pushFragment(EventDetailFragment.newInstance(it))
            }
        }

        rvUpcomingEvent.adapter = mUpcomingEventAdapter
    }

    private fun initRvMyEvent() {
        rvMyEvent.visible(mTab == TAB_MY_EVENT)
        rvMyEvent.adapter = mMyEventAdapter

        // Only load more once at least a full page is shown
        mScrollListener = rvMyEvent.initEndlessScrollListener { _, _, _ ->
            if (mMyEventAdapter.itemCount >= 15) {
                getMyEventData(true)
            }
        }

        mMyEventAdapter.mOnEventClickListener = { event ->
            event.id?.let {
                pushFragment(EventDetailFragment.newInstance(it))
            }
        }

        // After the edit screen is popped, the first page is reloaded without load-more, so the
        // edited event shows its new values.
        mMyEventAdapter.setOnItemEditClickListener {
            pushFragment(CreateEditEventFragment.newInstance("TYPE_EDIT", Event.convertFromEvent(it)).apply {
                onPopFragment = {
                    getMyEventData(false)
                }
            })
        }

        mMyEventAdapter.mOnGoingEventListener = { event, isGoing ->
            event.id?.let { eventId ->
                presenter.markEventAsGoing(eventId, isGoing) {
                    EventUtils.updateGoingEvent(activity, eventId, isGoing)
                }
            }
        }

        mMyEventAdapter.mOnBookmarkEventListener = { event, isBookmark ->
            event.id?.let { eventId ->
                presenter.bookmarkEvent(eventId, isBookmark) {
                    EventUtils.updateBookmarkEvent(activity, eventId, isBookmark)
                }
            }
        }

        // Shows the empty label right away, because the adapter is still empty before the first
        // load.
        tvNoResult.visible(mTab == TAB_MY_EVENT && mMyEventAdapter.itemCount == 0)
    }

    /**
     * A missing intent or extra gives a null id and false. Both adapters are updated, whichever
     * tab is visible.
     */
    private val mOnGoingEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val idEvent = intent?.getStringExtra("EVENT_ID")

            val isGoing = intent?.getBooleanExtra("GOING", false) ?: false

            mUpcomingEventAdapter.updateGoingEvent(idEvent, isGoing)

            mMyEventAdapter.updateGoingEvent(idEvent, isGoing)
        }
    }

    private val mOnBookmarkEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val idEvent = intent?.getStringExtra("EVENT_ID")

            val isBookmark = intent?.getBooleanExtra("IS_BOOKMARK", false) ?: false

            mUpcomingEventAdapter.updateBookmarkEvent(idEvent, isBookmark)

            mMyEventAdapter.updateBookmarkEvent(idEvent, isBookmark)
        }
    }
    /**
     * A load-more uses the current item count as the offset, with a page size of 15. For example,
     * with 15 rows shown, the next request asks for 15 more from offset 15, while a refresh always
     * starts at 0.
     */
    fun getMyEventData(isLoadMore: Boolean) {
        val offset = if (isLoadMore) {
            mMyEventAdapter.itemCount
        } else 0
        // The logged-in user's own events come from getMyEvent, anyone else's by user id
        if (mUserId != AccountManager.account?.user?.id) {
            presenter.getEventByUser(mUserId, 15, offset, isLoadMore)
        } else {
            // Reached only when the ids match, so a -1 user id here means no logged-in account,
            // and nothing is loaded.
            if (mUserId != -1) {
                presenter.getMyEvent(15, offset, isLoadMore)
            }
        }
    }

    /**
     * Each upcoming section pages by 5, using as its offset the number of events already in that
     * section.
     */
    private fun getSuperfanzOfEventData(isLoadMore: Boolean) {
        val offset = if (isLoadMore) {
            mUpcomingEventAdapter.eventCount(1)
        } else 0

        presenter.getSuperFanzOfEvent(5, offset, isLoadMore)
    }

    private fun getYouMayLike(isLoadMore: Boolean) {
        val offset = if (isLoadMore) {
            mUpcomingEventAdapter.eventCount(2)
        } else 0

        presenter.getYouMayLikeEvent(5, offset, isLoadMore)
    }

    /**
     * Does nothing without a view. Otherwise it clears only the visible tab's adapter before
     * asking for its first page.
     */
    fun refreshData() {
        if (view != null) {
            when (mTab) {
                TAB_UPCOMING_EVENT -> {
                    mUpcomingEventAdapter.clearData()
                    presenter.getUpcomingEvent()
                }
                TAB_MY_EVENT -> {
                    mMyEventAdapter.clearData()
                    getMyEventData(false)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_event_list

    companion object {
        private const val TAB_EVENT_LIST = "TAB_EVENT_LIST"
        private const val USER_ID = "USER_ID"
        const val TAB_UPCOMING_EVENT: Int = 0
        const val TAB_MY_EVENT: Int = 1

        fun newInstance(tab: Int, userId: Int = -1): EventListFragment {
            val fragment = EventListFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_EVENT_LIST, tab)
            // A userId of -1 is replaced with the logged-in user's id, or stays -1 when there is
            // no account.
            bundle.putInt(USER_ID, if (userId == -1) AccountManager.account?.user?.id ?: -1 else userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
