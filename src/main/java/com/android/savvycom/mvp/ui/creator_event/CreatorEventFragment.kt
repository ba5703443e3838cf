/*
 * Fragment that shows a header with a back button and hosts an event list for a user id passed in
 * through its arguments. newInstance stores the id in the bundle. setUp reads it back before
 * building the views, because the embedded list fragment is created with that id. requireView
 * throws if setUp runs before the fragment's view exists.
 */
package com.android.savvycom.mvp.ui.creator_event

import android.os.Bundle

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment
import com.android.savvycom.mvp.widget.AppHeaderView

class CreatorEventFragment : BaseFragment() {

    companion object {
        private const val USER_ID = "USER_ID"

        fun newInstance(userId: Int): CreatorEventFragment {
            val fragment = CreatorEventFragment()
            val args = Bundle()
            args.putInt(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    private var mUserId = -1
    override fun getLayoutId(): Int = R.layout.fragment_event_profile

    override fun setUp() {
        initArguments()
        initViews()
    }

    private fun initArguments() {
        // Stays -1 when there are no arguments at all, but a bundle that lacks the key makes
        // getInt return 0.
        mUserId = arguments?.getInt(USER_ID) ?: -1
    }

    private fun initViews() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).setOnBackClickListener {
            onBackPressed()
        }
        fragmentManager?.beginTransaction()
            ?.replace(com.android.savvycom.mvp.R.id.container, EventListFragment.newInstance(1, mUserId))
            ?.commit()
    }
}
