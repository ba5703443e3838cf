/*
 * Shows the fragment_coming_soon layout and adds no behaviour of its own: setUp only calls an
 * empty initViews, and newInstance builds it with no arguments.
 */
package com.android.savvycom.mvp.ui.coming_soon

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment

class ComingSoonFragment : BaseFragment() {
    override fun setUp() {
        initViews()
    }

    override fun getLayoutId() = R.layout.fragment_coming_soon

    private fun initViews() {
    }

    companion object {
        fun newInstance() = ComingSoonFragment()
    }
}
