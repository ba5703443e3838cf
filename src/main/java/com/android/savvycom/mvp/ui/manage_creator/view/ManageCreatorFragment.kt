/*
 * Hosts the three creator-request tabs in a ViewPager linked to a TabLayout and coordinates
 * reloads between them. setUp builds the pager adapter on the child fragment manager, titles the
 * tabs, selects the tab given in the arguments, and wires the back button. Child CreatorFragments
 * call setRequestChanged with true when a confirmed request moves into a tab, and with false once
 * a tab has loaded. Selecting a flagged tab clears and refetches it.
 */
package com.android.savvycom.mvp.ui.manage_creator.view

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_manage_creator.view.*
import javax.inject.Inject

class ManageCreatorFragment : BaseFragment(), ManageCreatorView {
    @Inject
    lateinit var presenter: ManageCreatorPresenter
    private lateinit var mAdapter: ManageCreatorViewPagerAdapter

    /**
     * Per tab: set to true after a confirmed request moves into that tab and to false after that
     * tab finishes loading.
     */
    private val mIsRequestChanged = BooleanArray(3)

    private val mOnTabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                // getItem hands back the same instance the pager already holds, so this is the
                // fragment shown for that position.
                val fmParent = mAdapter.getItem(it)
                // The pending tab (0) is never refreshed here. For example, approving a pending
                // request sets flag 1; selecting the approved tab then clears and refetches it,
                // and that load sets flag 1 back to false.
                if (fmParent is CreatorFragment && mIsRequestChanged[it] && it != 0) {
                    fmParent.clearData()
                    fmParent.getData(isRefreshing = true)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_creator
    }

    override fun setUp() {
        initViews()
        handleClick()
    }

    // ==============================================================================================
    // PRIVATE METHOD                    | PRIVATE METHOD                   | PRIVATE METHOD
    // ==============================================================================================
    private fun handleClick() {
        requireView().headerBar.setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun initViews() {
        requireView().headerBar.setTitle(getString(R.string.manage_creator))
        // Setup stops here when the fragment is not attached to an activity.
        val fm = activity?.let { childFragmentManager } ?: return
        mAdapter = ManageCreatorViewPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this)
        // A limit of 3 keeps every other page alive, so each CreatorFragment keeps its view and
        // rows while off screen.
        requireView().viewPager.offscreenPageLimit = 3
        requireView().viewPager.adapter = mAdapter
        requireView().tabLayout.apply {
            setupWithViewPager(requireView().viewPager)
            setTabTitle(PENDING_APPROVAL, getString(R.string.tab_pending_approval))
            setTabTitle(APPROVED, getString(R.string.tab_approved))
            setTabTitle(DENIED, getString(R.string.tab_denied))
            // Opens the tab passed to newInstance, or 0 by default.
            selectTab(arguments?.getInt(KEY_TAB_TYPE) ?: 0)
        }

        // The listener is removed before it is added, so running setUp again does not register it
        // twice.
        requireView().tabLayout.removeOnTabSelectedListener(mOnTabSelectListener)
        requireView().tabLayout.addOnTabSelectedListener(mOnTabSelectListener)
    }

    fun setRequestChanged(tab: Int, isRequestChanged: Boolean) {
        // The tab must be 0 to 2, since the array has three entries.
        mIsRequestChanged[tab] = isRequestChanged
    }

    companion object {
        const val KEY_TAB_TYPE = "KEY_TAB_TYPE"

        const val PENDING_APPROVAL = 0
        const val APPROVED = 1
        const val DENIED = 2

        /**
         * requestType is the index of the tab opened first.
         */
        fun newInstance(requestType: Int = 0): ManageCreatorFragment {
            val args = Bundle()

            val fragment = ManageCreatorFragment()
            args.putInt(KEY_TAB_TYPE, requestType)
            fragment.arguments = args
            return fragment
        }
    }
}
