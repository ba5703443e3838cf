/*
 * Shows a bottom sheet with a user's profile summary, two share actions and a cancel button.
 * newInstance puts the User in the arguments bundle and keeps the listener on the instance.
 * onCreate closes the sheet when no listener is set. onViewCreated wires the three buttons,
 * expands the sheet after its first layout and calls fillData, which reads the User back and fills
 * the views. fillData passes the three counts that can be hidden to checkStatusToggleTab. Each
 * share tap calls the listener first and then dismisses.
 */
package com.android.savvycom.mvp.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Build it through newInstance; an instance made with the no-arg constructor has no listener and
 * dismisses itself in onCreate.
 */
class MenuChoiceShareProfile : BottomSheetDialogFragment() {
    /**
     * Assigned in fillData, so it is not available before onViewCreated has run.
     */
    private lateinit var user: User

    /**
     * Set by newInstance on this instance only. A sheet that the system restores after its host was
     * recreated has none, and closes itself.
     */
    internal lateinit var mListener: ClickEventMenuShareProfileListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_option_share_profile, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the custom theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Without this check a tap on either share button would read the uninitialized lateinit
        // and throw UninitializedPropertyAccessException.
        if (!::mListener.isInitialized) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tvShareQRCode).setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            mListener.onClickShareQRCode()
            dismiss()
        }

        view.findViewById<View>(R.id.tvShareLink).setOnClickListener {
            mListener.onClickShareLink()
            dismiss()
        }

        view.findViewById<View>(com.android.savvycom.mvp.R.id.tvCancel)
            .setOnClickListener {
                dismiss()
            }

        // Open the sheet fully expanded once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val dialog = dialog as BottomSheetDialog
                    val sheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    // design_bottom_sheet is the Material container that BottomSheetDialog wraps
                    // content in; the !! throws if the dialog has none.
                    val behavior = BottomSheetBehavior.from<View>(sheetInternal!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set and a peek height of 0, dragging down from expanded
                    // hides the sheet instead of stopping at a collapsed height.
                    behavior.skipCollapsed = true
                    behavior.peekHeight = 0
                    // The listener removes itself so later layouts do not force the sheet back to
                    // expanded after the user has dragged it.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        // Runs after onCreateView has returned the view, so requireView inside fillData succeeds.
        fillData()
    }

    private fun fillData() {
        // If there are no arguments or nothing is stored under USER, a default User() is shown
        // instead of failing.
        user = arguments?.getParcelable(USER) ?: User()
        requireView().findViewById<CircleImageView>(R.id.ivAvatar).apply {
            loadImageAvatar(user.avatar)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvName).text = user.name

        // For example, username "abc" is shown as "@abc".
        requireView().findViewById<AppCompatTextView>(R.id.tvUserName).text = "@${user.username}"

        // Unlike the following, follower and VIP counts, this count has no hide setting and is
        // always shown.
        requireView().findViewById<AppCompatTextView>(R.id.tvSuperFanOfCount).text =
            user.superfanzOfs.toShortString()

        requireView().findViewById<CircleImageView>(R.id.imgCreatorBadge).apply {
            CommonUtils.handleBadge(this, user)
        }

        checkStatusToggleTab(user)

        // These three rows are always made visible; hiding a count only changes its text in
        // checkStatusToggleTab.
        requireView().findViewById<LinearLayout>(R.id.llFollowing).apply { visibility = View.VISIBLE }

        requireView().findViewById<LinearLayout>(R.id.llFollower).apply { visibility = View.VISIBLE }

        requireView().findViewById<LinearLayout>(R.id.llCountVipFan).apply { visibility = View.VISIBLE }

        // VIP membership is only shown on the signed-in user's own profile
        requireView().findViewById<LinearLayout>(R.id.llVipMembership).apply {
            visible(user.id == AccountManager.getAccount()?.user?.id)
        }
    }

    /**
     * Each count shows either its number through toShortString or the profile_hide_count string
     * when the matching profileSetting flag is true. For example, with hideFollower true,
     * tvFollowerCount shows that string whatever followers holds. The tvMySuperFanCount text is
     * governed by hideVip.
     */
    private fun checkStatusToggleTab(user: User) {
        if (!user.profileSetting.hideFollowing) {
            requireView().findViewById<AppCompatTextView>(R.id.tvFollowingCount).text =
                user.followings.toShortString()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvFollowingCount).text =
                getString(R.string.profile_hide_count)
        }

        if (!user.profileSetting.hideFollower) {
            requireView().findViewById<AppCompatTextView>(R.id.tvFollowerCount).text =
                user.followers.toShortString()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvFollowerCount).text =
                getString(R.string.profile_hide_count)
        }

        if (!user.profileSetting.hideVip) {
            requireView().findViewById<AppCompatTextView>(R.id.tvMySuperFanCount).text =
                user.superfanzs.toShortString()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvMySuperFanCount).text =
                getString(R.string.profile_hide_count)
        }
    }

    companion object {
        /**
         * The same key is used by newInstance to store the User and by fillData to read it back.
         */
        private const val USER = "USER"

        fun newInstance(
            user: User,
            listener: ClickEventMenuShareProfileListener
        ): MenuChoiceShareProfile {
            // The listener is stored on the new fragment. The user travels in the arguments bundle.
            val menuChoiceShareProfile = MenuChoiceShareProfile()
            menuChoiceShareProfile.mListener = listener
            val bundle = Bundle()
            bundle.putParcelable(USER, user)
            menuChoiceShareProfile.arguments = bundle
            return menuChoiceShareProfile
        }
    }


    /**
     * Implemented by the host. Each method is called once per tap, just before the sheet
     * dismisses.
     */
    interface ClickEventMenuShareProfileListener {
        fun onClickShareQRCode()

        fun onClickShareLink()

    }
}
