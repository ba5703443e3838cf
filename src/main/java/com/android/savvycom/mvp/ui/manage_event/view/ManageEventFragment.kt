/*
 * Shows the event screen: a header bar with create and calendar actions above two tabs, each an
 * EventListFragment held by ManageEventPagerAdapter. setUp attaches the presenter, then builds the
 * header, tabs and click handlers. The fragment refreshes pages by reaching into the adapter: the
 * current page on an activity reload signal, and the second page after the create/edit screen is
 * popped or when isChangedData is set.
 */
package com.android.savvycom.mvp.ui.manage_event.view

import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_manage_event.*
import javax.inject.Inject

class ManageEventFragment : BaseFragment(), ManageEventView {
    override fun getLayoutId(): Int = R.layout.fragment_manage_event

    companion object {
        const val ACTION_BOOKMARK_EVENT = "example.app.ACTION_BOOKMARK_EVENT"
        const val ACTION_GOING_EVENT = "example.app.ACTION_GOING_EVENT"
        fun newInstance(): ManageEventFragment = ManageEventFragment()
    }

    @Inject
    lateinit var presenter: ManageEventPresenter

    private lateinit var mPagerAdapter: ManageEventPagerAdapter
    override fun setUp() {
        presenter.onAttach(this )
        initViews()
    }

    private fun initViews() {
        headerBar.setTitle(getString(R.string.event))
        headerBar.setRight1Icon(R.drawable.ic_create_edit)
        headerBar.setRight2Icon(R.drawable.ic_calendar)
        // Shows the create/edit icon unless the account's user type is "MEMBER"; with no account
        // or user the comparison is null != "MEMBER", so the icon is shown.
        headerBar.findViewById<AppCompatImageView>(R.id.ivHeaderRight1).visible(AccountManager.getAccount() ?.user?.type != "MEMBER")
        initTablayout()
        handleClick()
        // Each reload signal refreshes the page on screen; the cast holds because both pages are
        // EventListFragment, and it needs mPagerAdapter, which initTablayout sets only when the
        // fragment has an activity.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", javaClass.simpleName)
            (mPagerAdapter.getItem(viewPager.currentItem) as EventListFragment).refreshData()
        }
    }

    private fun initTablayout() {
        val fragmentManager = activity
        fragmentManager?.let {
            // With two pages, a limit of 1 keeps the page beside the current one alive, so both
            // stay created.
            viewPager.offscreenPageLimit = 1
            // Only the visible page reaches RESUMED. Pages belong to this fragment's child
            // fragment manager.
            mPagerAdapter = ManageEventPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,this)
            viewPager.adapter = mPagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // The adapter defines no page titles, so titles are set after setupWithViewPager has
            // created the tabs.
            tabLayout.setTabTitle(0, getString(R.string.tab_upcoming_event_title))
            tabLayout.setTabTitle(1, getString(R.string.tab_my_event_title))
            tabLayout.selectTab(0)
            // Registered after selectTab(0), so that initial selection does not reach the
            // listener.
            tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)
        }
    }

    private fun handleClick() {
        headerBar.findViewById<AppCompatImageView>(R.id.ivHeaderRight1).clickDelay {
            // When the create/edit screen is popped, the second tab's list reloads its events.
            pushFragment(CreateEditEventFragment.newInstance().apply {
                onPopFragment = {
                    //region Refresh my events list
                    (mPagerAdapter.getItem(1) as EventListFragment).getMyEventData(false)
                    //endregion
                }
            })
        }

        headerBar.findViewById<AppCompatImageView>(R.id.imgMenuHamburger).clickDelay() {
            pushFragment(EventCalendarFragment.newInstance())
        }
        headerBar.setOnBackClickListener {
            onBackPressed()
        }
    }
    /**
     * When true, the next selection of the second tab refreshes that list and clears the flag, so
     * one change costs one refresh.
     */
    var isChangedData = false

    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Only position 1 reacts; reselecting or leaving a tab does nothing.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (isChangedData && tab != null && tab.position == 1) {
                (mPagerAdapter.getItem(tab.position) as EventListFragment).refreshData()
                isChangedData = false
            }
        }
    }
}
