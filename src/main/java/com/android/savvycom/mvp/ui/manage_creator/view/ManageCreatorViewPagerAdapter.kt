/*
 * Supplies the three CreatorFragment pages (pending, approved and denied), all created once when
 * the adapter is built. As each page is fetched, it is given the owning ManageCreatorFragment so
 * it can report tab changes back to that parent.
 */
package com.android.savvycom.mvp.ui.manage_creator.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ManageCreatorViewPagerAdapter(fm: FragmentManager, behavior: Int, var parent: ManageCreatorFragment) : FragmentStatePagerAdapter(fm, behavior) {

    private var tabs = arrayListOf(CreatorFragment.newInstance(CreatorFragment.TAB_PENDING),
            CreatorFragment.newInstance(CreatorFragment.TAB_APPROVED),
            CreatorFragment.newInstance(CreatorFragment.TAB_DENIED))

    override fun getItem(position: Int): Fragment {
        return tabs[position].also {
            it.parentFragment = parent
        }
    }

    override fun getCount(): Int {
        // The count is fixed at 3 to match the tabs list.
        return 3
    }
}
