/*
 * Supplies the two bookmark tabs to the pager: a post list at index 0 and the event list at index
 * 1. Both are created once with the adapter, and the same instances are always returned. getItem
 * falls back to a coming-soon fragment for any index outside the list. setData forwards only the
 * post response to the first tab.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment

class BookmarkPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior) {

    companion object {
        const val TAB_COUNT = 2
    }

    private var tab = arrayListOf<BaseFragment>().apply {
        add(TabBookmarkFragment.newInstance(0))
        add(BookmarkEventFragment.newInstance())
    }

    override fun getItem(position: Int): Fragment {
        val size = tab.size
        // Example: with 2 tabs, position 2 or -1 yields a new ComingSoonFragment.
        return if (position < 0 || size <= position)
            ComingSoonFragment.newInstance()
        else tab[position]
    }

    fun setData(
        postResponse: BookmarkListResponse,
        eventResponse: BookmarkListResponse
    ) {
        // The type check guards the cast in case tab 0 holds some other BaseFragment.
        if (tab[0] is TabBookmarkFragment) {
            (tab[0] as TabBookmarkFragment).getListBookmarkSuccess(postResponse, false)
        }
    }

    override fun getCount(): Int {
        return TAB_COUNT
    }

}
