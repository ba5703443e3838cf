/*
 * Shows the agency screen. Its apply button pushes the agency selection screen onto the fragment
 * navigation stack. The header back arrow and the system back button both return to the root
 * fragment instead of going back one level.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_manage_agency.view.*

class ManageAgencyFragment : BaseFragment() {

    companion object {
        const val TAG = "ManageAgencyFragment"

        fun newInstance() = ManageAgencyFragment()
    }

    override fun setUp() {
        initViews()
        handleClick()
    }

    private fun initViews() {
        requireView().headerBar.setTitle(getString(R.string.agency_select))
    }

    private fun handleClick() {
        requireView().btnApply.clickDelay {
            handleApply()
        }

        requireView().headerBar.onBackClickListener = {
            backToRootFragment()
        }
    }

    private fun handleApply() {
        mFragmentNavigation.pushFragment(SelectAgencyFragment.newInstance())
    }

    // Returning true marks the back press as handled, so the default back handling does not also
    // run.
    override fun handleBackButton(): Boolean {
        backToRootFragment()
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_agency
}
