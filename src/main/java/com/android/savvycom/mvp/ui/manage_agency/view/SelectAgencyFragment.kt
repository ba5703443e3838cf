/*
 * Shows a paged, searchable list of agencies where the user can open a profile, follow or unfollow
 * an agency, or apply to one through a confirmation dialog. getData starts each load through the
 * presenter, which answers through the SelectAgencyView callbacks. onLoadAgencySuccess then
 * replaces or appends rows and resets the scroll listener and refresh spinner. mCurrentSearchText
 * holds the keyword of the last fresh load, and getData skips a repeat load with unchanged text
 * unless it is a refresh. The presenter is attached in setUp before the first load.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment
import com.android.savvycom.mvp.util.extension.hideKeyboard
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.dialog_apply_with_agency.view.*
import kotlinx.android.synthetic.main.fragment_select_agency.view.*
import java.util.ArrayList
import javax.inject.Inject

class SelectAgencyFragment : BaseFragment(), SelectAgencyView {

    companion object {
        const val TAG = "SelectAgencyFragment"

        fun newInstance() = SelectAgencyFragment()
    }

    /**
     * Kept so that resetState can re-arm the endless scroll listener after each page arrives.
     */
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    @Inject
    lateinit var presenter: SelectAgencyPresenter

    private var mAdapter: AgencyAdapter = AgencyAdapter()

    /**
     * The keyword sent with the last fresh load. Load-more pages reuse it rather than the live
     * search-box text, so text typed but not yet searched never mixes into the next page.
     */
    private var mCurrentSearchText: String = ""

    override fun setUp() {
        presenter.onAttach(this)
        initViews()
        handleClick()
        getData(onRefresh = true)
        // Checked right after getData sends the first request, before any result comes back.
        requireView().tvNoResult.visible(mAdapter.itemCount == 0)

        // Each reload signal from the host activity forces a refresh with the current search text.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", this::class.java.simpleName)
            getData(onRefresh = true)
        }
    }

    override fun onLoadAgencySuccess(data: ArrayList<User>, isLoadMore: Boolean) {
        // A load-more page is appended to the existing rows, while a fresh load replaces them.
        if (isLoadMore) mAdapter.addData(data) else mAdapter.setData(data)
        requireView().tvNoResult.visible(mAdapter.itemCount == 0)
        resetState()
    }

    /**
     * Opens the request-sent screen and passes this screen's TAG.
     */
    override fun onApplyWithAgencySuccess() {
        pushFragment(RequestSentFragment.newInstance(TAG))
    }

    override fun showRefreshing(isRefreshing: Boolean) {
        requireView().srl.isRefreshing = isRefreshing
    }

    /**
     * Updates the row's follow state, then logs FOLLOW_USER or UNFOLLOW_USER with the target id
     * and the screen name "Agency".
     */
    override fun onFollowSuccess(toUserId: Int, follow: Boolean) {
        mAdapter.changeFollow(toUserId, follow)
        if (follow) {
            AnalyticsManager.logEvent("FOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", "Agency")
            }
        } else if(!follow){
            AnalyticsManager.logEvent("UNFOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", "Agency")
            }
        }
    }

    private fun initViews() {
        requireView().rvAgency.adapter = mAdapter

        // Further pages are requested only when at least 15 rows, one page, are loaded. A list
        // shorter than a page never asks for more.
        mScrollListener = requireView().rvAgency.initEndlessScrollListener { _, _, _ ->
            if (mAdapter.itemCount >= 15) getData(isLoadMore = true)
        }

        requireView().edtSearch.hint = getString(R.string.search_agency_by_keyword)
        requireView().headerBar.setTitle(getString(R.string.agency_select))
        requireView().srl.setOnRefreshListener {
            getData(onRefresh = true)
        }
    }

    private fun handleClick() {
        mAdapter.setOnUserClickListener { user ->
            pushFragment(ProfileFragment.newInstance(user.id, false, user))
        }

        mAdapter.setOnApplyClickListener { user ->
            showApplyDialog(user)
        }

        // Sends the opposite of the row's current follow state. The row itself changes only when
        // onFollowSuccess arrives.
        mAdapter.setOnFollowClickListener { user ->
            presenter.followUser(!user.followed, user.id)
        }

        requireView().edtSearch.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }

        requireView().headerBar.onBackClickListener = {
            onBackPressed()
        }

        requireView().ivClear.clickDelay {
            handleClearTextSearch()
        }
    }

    /**
     * Clears the box but reloads only if the previous search had text. Otherwise the list already
     * shows unfiltered results. Moving focus to dummyView takes it off the search field.
     */
    private fun handleClearTextSearch() {
        requireView().edtSearch.setText("")
        if (!TextUtils.isEmpty(mCurrentSearchText)) {
            requireView().dummyView.requestFocus()
            getData()
        }
    }

    /**
     * Returning false lets the editor keep its default handling of the action, even for the search
     * action.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getData()
        }
        return false
    }

    /**
     * A fresh load, where isLoadMore is false, clears the rows and captures the keyword, but it is
     * skipped if the keyword is unchanged and onRefresh is false. For example, searching "abc"
     * twice in a row sends one request, and a pull-to-refresh then sends another from offset 0.
     */
    private fun getData(isLoadMore: Boolean = false, onRefresh: Boolean = false) {
        view?.hideKeyboard()
        if (!isLoadMore) {
            if (mCurrentSearchText == requireView().edtSearch.text.toString() && !onRefresh) {
                return
            }
            mAdapter.clearData()
            mCurrentSearchText = requireView().edtSearch.text.toString()
        }
        // A load-more offset equals the number of rows shown. After two pages, 30 rows means the
        // next request of 15 starts at 30.
        val offset = if (isLoadMore) mAdapter.itemCount else 0
        presenter.getListAgency(mCurrentSearchText, 15, offset, isLoadMore)
    }

    /**
     * Runs after each successful load so the endless listener can fire again and the refresh
     * spinner stops.
     */
    private fun resetState() {
        mScrollListener?.resetState()
        requireView().srl.isRefreshing = false
    }

    /**
     * Does nothing without a context. The dialog cannot be cancelled, so only Apply or Dismiss
     * closes it. Apply calls applyWithAgency, and success arrives through
     * onApplyWithAgencySuccess.
     */
    private fun showApplyDialog(user: User) {
        context?.let { ctx ->
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_apply_with_agency, null)
            dialogView.ivAvatar.loadImageAvatar(user.avatar)

            val dialog = AlertDialog.Builder(ctx)
                .setCancelable(false)
                .setView(dialogView)
                .setPositiveButton(R.string.apply) { _, _ ->
                    presenter.applyWithAgency(user.id)
                }
                .setNeutralButton(R.string.dismiss) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            // Button colours are set in the show listener because getButton returns the buttons
            // only once the dialog has been shown.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.red_dark
                    )
                )
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.red_dark
                    )
                )
            }
            dialog.show()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_agency

}
