/*
 * Shows a pending request screen for either the user's own request or an agency (delegate) request
 * taken from the fragment arguments, and lets the user cancel it after a yes/no prompt. setUp
 * attaches the presenter, reads the arguments, fills the views, then wires the clicks; the views
 * read the fields initArguments sets, so that order matters. Cancelling goes through the
 * presenter, and onCancelRequestSuccess leaves the screen. While resumed, a delayed task asks the
 * presenter for the agency profile and goes back from its callback; onPause drops that task.
 */
package com.android.savvycom.mvp.ui.pending_request.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.CreatorLevel
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_pending_request.*
import javax.inject.Inject

class PendingRequestFragment : BaseFragment(), PendingRequestView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_pending_request
    }

    @Inject
    lateinit var presenter: PendingRequestPresenter
    /**
     * Caller tag; only the value "ManageAgencyFragment" shows the agency avatar and its badge.
     */
    private var mFromScreen: String? = ""

    private var mRequestInfo: UserRequestRes? = null
    private var mDelegateRequestInfo: AgencyRequestRes? = null
    /**
     * Holds the delayed profile task posted in onResume so onPause can remove it.
     */
    private val mHandler = Handler()

    override fun setUp() {
        hideProgress()
        presenter.onAttach(this)
        initArguments()
        initViews()
        handleClick()
    }

    /**
     * The type is ignored; every successful cancel simply goes back.
     */
    override fun onCancelRequestSuccess(type: UserRequestRes.Type?) {
        onBackPressed()

    }

    private fun initArguments() {
        mFromScreen = arguments?.getString(FROM_SCREEN)
        mRequestInfo = arguments?.getParcelable(REQUEST_INFO)
        mDelegateRequestInfo = arguments?.getParcelable(DELEGATE_REQUEST_INFO)
    }

    private fun initViews() {

        headerBar.setTitle(getString(R.string.pending_request))

        // The current-level row shows only for star or nova upgrade requests; with a null user
        // request it stays hidden.
        llCurrentCreatorLevel.visible(mRequestInfo?.type == UserRequestRes.Type.UPGRADE_LEVEL_STAR
                || mRequestInfo?.type == UserRequestRes.Type.UPGRADE_LEVEL_NOVA)

        // Compares the logged user's creatorLevel string with the enum names; a null or unmatched
        // level leaves the text empty.
        ivLevel.text = when (AccountManager.account?.user?.creatorLevel) {
            CreatorLevel.SUPERCREATOR.name -> getString(R.string.search_user_level_super_rookie)
            CreatorLevel.SUPERSTAR.name -> getString(R.string.search_user_level_superstar)
            CreatorLevel.SUPERNOVA.name -> getString(R.string.search_user_level_supernova)
            else -> ""
        }

        CommonUtils.handleBadge(llCurrentCreatorLevel.findViewById<AppCompatImageView>(R.id.ivBadge), AccountManager.getLoggedUser())
        // Admin-reviewed types get the admin message; any other type, or a null user request as in
        // the delegate case, gets the agency message.
        val message = when (mRequestInfo?.type) {
            UserRequestRes.Type.BECOME_CREATOR, UserRequestRes.Type.UPGRADE_LEVEL_STAR, UserRequestRes.Type.UPGRADE_LEVEL_NOVA,
            UserRequestRes.Type.CLAIM_PROFILE -> getString(R.string.please_wait_for_admin)
            else -> getString(R.string.please_wait_for_agency)
        }
        tvMessage.text = message

        ivAvatar.visible(isVisible = mFromScreen == "ManageAgencyFragment")
        // The avatar is loaded even when the previous line hides it.
        ivAvatar.loadImageAvatar(mDelegateRequestInfo?.agencyInfo?.avatar)
        ivAvatar.clickDelay {
            mDelegateRequestInfo?.let {
                // Navigation happens only when a delegate request with a non-null agencyId exists.
                it.agencyId?.toInt()?.let { it1 -> pushFragment(ProfileFragment.newInstance(it1)) }
            }
        }
        if (mFromScreen == "ManageAgencyFragment") CommonUtils.handleBadge(ivBadgePendingRequest, mDelegateRequestInfo?.agencyInfo)
    }

    private fun handleClick() {
        btnCancel.clickDelay().subscribe {
            handleCancel()
        }

        // Inside this header, the btnSearchPeople view serves as the back button.
        headerBar.findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay().subscribe {
            onBackPressed()
        }

    }

    private fun handleCancel() {
        val dialog = DialogUtils.getYesNoAlertDialog(context, R.string.become_creator_confirm_cancel) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // If both requests are set, the user request wins; a negative answer or dismissal
                // does nothing.
                if (mRequestInfo != null) {
                    presenter.cancelRequest(requestInfo = mRequestInfo)
                } else if (mDelegateRequestInfo != null) {
                    presenter.cancelDelegateRequest(requestInfo = mDelegateRequestInfo)
                }
            }
        }

        // The dialog value is nullable, and a null dialog is simply not shown.
        dialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // After a short delay, loads the agency profile and goes back when the presenter calls back
        mHandler.postDelayed({
            mDelegateRequestInfo?.let {
                // Without a delegate request or agencyId, the posted task does nothing.
                it.agencyId?.toInt()?.let { it1 ->
                    presenter.getUserProfile(it1) {
                        onBackPressed()
                    }
                }
            }

        }, 700)
    }

    override fun onPause() {
        // A null token removes every pending callback, so the delayed profile load cannot fire
        // onBackPressed after the fragment is paused.
        mHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        private const val REQUEST_INFO = "REQUEST_INFO"
        private const val DELEGATE_REQUEST_INFO = "DELEGATE_REQUEST_INFO"

        /**
         * Null requests are stored as null, so initArguments reads them back as null.
         */
        fun newInstance(fromScreen: String, userRequestRes: UserRequestRes? = null, delegateRequestRes: AgencyRequestRes? = null): PendingRequestFragment {
            val fragment = PendingRequestFragment()
            val bundle = Bundle()
            bundle.putString(FROM_SCREEN, fromScreen)
            bundle.putParcelable(REQUEST_INFO, userRequestRes)
            bundle.putParcelable(DELEGATE_REQUEST_INFO, delegateRequestRes)
            fragment.arguments = bundle
            return fragment
        }
    }
}
