/*
 * Shows a fixed layout through the base fragment; setUp is empty, so nothing is bound or listened
 * to.
 */
package com.android.savvycom.mvp.ui.become_superfanz

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment

class BecomeSuperfanzFragment : BaseFragment() {

    companion object {
        fun newInstance(): BecomeSuperfanzFragment {
            return BecomeSuperfanzFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_become_superfanz

    override fun setUp() {
    }
}
