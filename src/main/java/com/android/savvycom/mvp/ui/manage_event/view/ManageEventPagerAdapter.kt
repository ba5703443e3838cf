/*
 * Supplies the two event-list pages shown under the manage-event tabs, creating both fragments
 * once and returning the same instances on every request.
 */
package com.android.savvycom.mvp.ui.manage_event.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment

class ManageEventPagerAdapter(fm: FragmentManager,behavior: Int,var manageEventFragment: ManageEventFragment) : FragmentStatePagerAdapter(fm,behavior) {

    companion object {
        const val TAB_COUNT = 2
    }

    /**
     * Built with arguments 0 and 1 when the adapter is constructed, each given the hosting
     * fragment as parent; TAB_COUNT must match this list's size.
     */
    private val tab = arrayListOf(
            EventListFragment.newInstance(0).apply { parent = this@ManageEventPagerAdapter.manageEventFragment },
            EventListFragment.newInstance(1).apply { parent = this@ManageEventPagerAdapter.manageEventFragment }
    )

    /**
     * Any position outside 0..1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return tab[position]
    }

    override fun getCount(): Int = TAB_COUNT


}
