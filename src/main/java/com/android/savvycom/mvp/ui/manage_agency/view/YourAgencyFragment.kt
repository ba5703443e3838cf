/*
 * Shows the agency passed in the fragment's arguments and lets the user cancel that assignment.
 * setUp attaches the presenter, reads the arguments, fills the views and wires the clicks. It then
 * redraws the views whenever the base activity's reload live data fires. Each resume schedules a
 * profile fetch 700 ms later, and onPause drops it if it is still pending. Confirming the cancel
 * dialog sends the stored request id to the presenter, and onCancelAssignmentSuccess then pushes
 * the manage agency screen.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.setTextColorSpan
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_your_agency.*
import javax.inject.Inject

class YourAgencyFragment : BaseFragment(), YourAgencyView {

    /**
     * Filled by initArguments; later uses go through safe calls, so a missing agency or request id
     * skips the work that depends on it.
     */
    private var mAgencyInfo: User? = null
    private var mRequestId: Int? = null
    /**
     * Holds the delayed profile fetch so that onPause can remove it.
     */
    private val mHandler = Handler()

    @Inject
    lateinit var presenter: YourAgencyPresenter

    override fun setUp() {
        // The presenter is attached before the views and click handlers that call it are set up.
        presenter.onAttach(this)
        initArguments()
        initViews()
        handleClick()
        getBaseActivity()?.reloadScreenLiveData?.let { it ->
            it.observerLiveData(this) {
                Log.d("----Screen ", javaClass.simpleName)
                // Only initViews runs again, not initArguments, so a reload redraws the same
                // agency data.
                initViews()
            }
        }
    }

    override fun onCancelAssignmentSuccess() {
        pushFragment(ManageAgencyFragment.newInstance())
    }

    private fun handleClick() {
        headerBar.setOnBackClickListener {
            onBackPressed()
        }

        btnCancel.clickDelay {
            handleCancelAssignment()
        }
    }

    private fun handleCancelAssignment() {
        context?.let {
            DialogUtils.getOkCancelAlertDialog(it, R.string.confirm_cancel_assignment, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    // Only the positive button acts, and only when a request id was passed;
                    // otherwise nothing is sent to the presenter.
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        mRequestId?.let { requestId -> presenter.cancelAssignment(requestId) }
                    }
                }
            }).show()
        }
    }

    private fun initArguments() {
        mAgencyInfo = arguments?.getParcelable(AGENCY)
        // The request id is only stored when one was given to newInstance
        mRequestId = arguments?.takeIf { it.containsKey(REQUEST_ID) }?.getInt(REQUEST_ID)
    }

    override fun onResume() {
        super.onResume()
        // The fetch waits 700 ms after each resume; the lambda given to the presenter calls
        // onBackPressed.
        mHandler.postDelayed({
            mAgencyInfo?.id?.let { id ->
                presenter.getUserProfile(id) { onBackPressed() }
            }
        }, 700)

    }

    override fun onPause() {
        // Passing null removes every pending callback, so a fetch scheduled by onResume cannot run
        // after the pause.
        mHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun initViews() {
        ivAvatar.loadImageAvatar(mAgencyInfo?.avatar)
        CommonUtils.handleBadge(ivBadge, mAgencyInfo)

        // The avatar click is wired only when the agency has an id.
        mAgencyInfo?.id?.let { id ->
            ivAvatar.clickDelay { pushFragment(ProfileFragment.newInstance(id)) }
        }

        val name = mAgencyInfo?.name.orEmpty()
        val text = String.format(getString(R.string.manage_agency_grats), name)
        tvMessage.text = text

        // indexOf finds the first occurrence of the name: if text were "Congrats Ann!" with name
        // "Ann", start is 9 and end is 12, so only the name is styled.
        val start = text.indexOf(name)
        val end = start + name.length
        tvMessage.setTextColorSpan(start, end, R.color.black, R.font.noto_sans_bold)
    }

    override fun getLayoutId(): Int = R.layout.fragment_your_agency

    companion object {
        private const val AGENCY = "AGENCY"
        private const val REQUEST_ID = "REQUEST_ID"

        fun newInstance(agency: User?, requestId: Int?) =
                YourAgencyFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(AGENCY, agency)
                        // A null requestId leaves the key out, and initArguments then reads it
                        // back as null.
                        requestId?.let { putInt(REQUEST_ID, it) }
                    }
                }
    }
}
