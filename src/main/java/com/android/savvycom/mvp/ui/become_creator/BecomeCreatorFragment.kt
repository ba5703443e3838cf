/*
 * Sets up the become-a-creator screen on the shared edit-profile-request fragment. It supplies the
 * layout, the tag, the header title and label, and a null claimUserId.
 */
package com.android.savvycom.mvp.ui.become_creator

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment
import kotlinx.android.synthetic.main.fragment_become_creator.*

class BecomeCreatorFragment : BaseEditProfileRequestFragment() {

    companion object {
        const val TAG = "BecomeCreatorFragment"
        fun newInstance() = BecomeCreatorFragment()
    }

    override fun initHeaderBar() {
        headerBar.setTitle(getString(R.string.become_a_creator))
        // If the fragment has no context, the right-hand text falls back to an empty string.
        headerBar.setRightText(context?.getString(R.string.next).orEmpty())
    }

    override fun getLayoutId() = R.layout.fragment_become_creator

    override fun fragmentTag() = TAG

    override val claimUserId: Int? = null
}
