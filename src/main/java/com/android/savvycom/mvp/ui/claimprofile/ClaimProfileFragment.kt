/*
 * Shows the profile a user is asking to claim, on top of BaseEditProfileRequestFragment.
 * newInstance stores the User, serialized, in the fragment arguments, and initArguments reads it
 * back into mClaimProfile. initHeaderBar and initViewsData then fill the header, avatar, badge,
 * name and handle from it, and claimUserId passes that profile's id to the base class. Because
 * mClaimProfile is lateinit, initArguments must run before any other member reads it.
 */
package com.android.savvycom.mvp.ui.claimprofile

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.AppHeaderView
import de.hdodenhof.circleimageview.CircleImageView

class ClaimProfileFragment : BaseEditProfileRequestFragment() {
    private lateinit var mClaimProfile: User

    companion object {
        const val TAG = "ClaimProfileFragment"
        private const val CLAIM_PROFILE = "CLAIM_PROFILE"

        fun newInstance(claimProfile: User) = ClaimProfileFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CLAIM_PROFILE, claimProfile)
            }
        }
    }

    override fun initHeaderBar() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).apply {
            setTitle(getString(R.string.claim_profile))
        }

        requireView().findViewById<AppHeaderView>(
            R.id.headerBar
        ).apply {
            // Sets the header's right-side text to R.string.next.
            val right = this.findViewById<AppCompatTextView>(R.id.tvRightText)
            right.text = getString(R.string.next)
        }
    }

    override fun initArguments() {
        // A fragment built without newInstance has no such argument, and casting the resulting
        // null to the non-null User type throws.
        mClaimProfile = arguments?.getSerializable(CLAIM_PROFILE) as User
    }

    override fun initViewsData() {
        super.initViewsData()
        val ivAvatar = requireView().findViewById<CircleImageView>(R.id.ivAvatar)
        ivAvatar.loadImageAvatar(mClaimProfile.avatar)

        val ivBadge = requireView().findViewById<AppCompatImageView>(R.id.ivBadge)
        CommonUtils.handleBadge(ivBadge, mClaimProfile)

        val tvName = requireView().findViewById<AppCompatTextView>(R.id.tvName)
        tvName.text = mClaimProfile.name

        val tvDescription = requireView().findViewById<AppCompatTextView>(R.id.tvDescription)
        // Shown as a handle: username alex becomes "@alex".
        tvDescription.text = "@${mClaimProfile.username}"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_claim_profile
    }

    override fun fragmentTag(): String {
        return TAG
    }

    override val claimUserId: Int? get() {
        return mClaimProfile.id
    }
}
