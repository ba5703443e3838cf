/*
 * Shows one of four paged user lists, picked by a tab argument: followers, following and two VIP
 * lists, with search, pull-to-refresh and endless scrolling. setUp attaches the presenter, reads
 * the tab, builds the adapter and listeners, then loads the first page. getData takes its offset
 * from the adapter size and asks the presenter, which answers through showFollower, showFollowing
 * or showSuperFanzOf. Those callbacks update the parent's tab counts, reset the scroll and refresh
 * state, then after 500 ms replace or append adapter rows. One shared Handler carries those
 * delayed updates and is cleared in onDestroyView.
 */
package com.android.savvycom.mvp.ui.followprofile.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenter
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.hideKeyboard
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_follow_profile.*

import javax.inject.Inject

class FollowProfileFragment : BaseFragment(), FollowProfileView {

    private lateinit var mAdapterFollow: FollowProfileAdapter

    /**
     * Tab index from the arguments; it picks the presenter call in getData and the analytics
     * screen name, and defaults to 0, TAB_FOLLOWER.
     */
    private var mCurrentTab: Int = 0

    /**
     * Kept so resetState can re-arm endless scrolling after each page arrives.
     */
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Set by the host; while null, tab titles and the follow-changed flag are not updated and
     * getData sends a null userId.
     */
    var parentFragment: ManageFollowProfileFragment? = null

    companion object {

        const val MANAGE_FOLLOW_TAB = "MANAGE_FOLLOW_TAB"

        const val TAB_FOLLOWER = 0

        const val TAB_FOLLOWING = 1

        const val TAB_VIP_MEMBERSHIP = 2

        const val TAB_VIP_FANZ = 3

        /**
         * Page size sent to the presenter, and also the paging threshold: more is loaded only when
         * the adapter holds at least 15 rows, so a first page of, say, 9 rows never triggers
         * load-more.
         */
        const val LIMIT = 15

        @JvmStatic
        fun newInstance(tab: Int): FollowProfileFragment {
            return FollowProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt(MANAGE_FOLLOW_TAB, tab)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: FollowProfilePresenter

    /**
     * Search text of the last non-load-more request; getData compares against it to skip repeats.
     */
    private var mCurrentSearchText: String = ""

    /**
     * Order matters: initViews creates mAdapterFollow, which handleClick and getData use, so both
     * must run after it.
     */
    override fun setUp() {
        presenter.onAttach(this)
        initArguments()
        initViews()
        handleClick()
        // onRefresh is needed here because the field and mCurrentSearchText are both empty at
        // start, which would otherwise skip the request.
        getData(onRefresh = true)
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
    /**
     * Pending list updates are removed in onDestroyView so they cannot touch the views after they
     * are gone.
     */
    var handler: Handler = Handler()
    override fun getLayoutId() = R.layout.fragment_follow_profile
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    override fun showFollower(data: ListFollow, user: User, isLoadMore: Boolean) {
        handleShowFollower(data, user, isLoadMore)
    }

    override fun showFollowing(data: ListFollow, user: User, isLoadMore: Boolean) {
        handleShowFollower(data, user, isLoadMore)
    }

    override fun showSuperFanzOf(data: ListSuperFan, user: User, isLoadMore: Boolean) {
        handleShowSuperfanz(data, user, isLoadMore)
    }

    /**
     * Marks the parent's follow state as changed, flips the row in place and logs FOLLOW_USER or
     * UNFOLLOW_USER with the tab's screen name.
     */
    override fun onFollowSuccess(toUserId: Int, followed: Boolean) {
        parentFragment?.setFollowChanged(true)
        mAdapterFollow.changeFollow(toUserId, followed)

        if (followed) {
            AnalyticsManager.logEvent("FOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", handlerScreenNameFirebase())
            }
        } else if (!followed) {
            AnalyticsManager.logEvent("UNFOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", handlerScreenNameFirebase())
            }
        }
    }
    override fun onGetUserFail() {
        srlUser.isRefreshing = false
    }
    override fun showRefreshing() {
        srlUser.isRefreshing = true
    }

    override fun hideRefreshing() {
        srlUser.isRefreshing = false
    }

    /**
     * Serves both the follower and following tabs.
     */
    private fun handleShowFollower(data: ListFollow, user: User, isLoadMore: Boolean) {
        parentFragment?.let {
            it.setTabLayoutTitle(
                user.followers,
                user.followings,
                user.superfanzOfs,
                user.superfanzs
            )
        }
        resetState()

        // Rows change 500 ms after the state reset; the no-result text shows only for an empty
        // first page, so an empty load-more page keeps the current rows visible.
        handler.postDelayed({
            if (isLoadMore) {
                mAdapterFollow.addData(data.users)
            } else {
                mAdapterFollow.setData(data.users)
            }
            tvNoResult.visible(data.users.isEmpty() && !isLoadMore)

        }, 500)

    }

    private fun handleShowSuperfanz(data: ListSuperFan, user: User, isLoadMore: Boolean) {
        parentFragment?.let {
            it.setTabLayoutTitle(
                user.followers,
                user.followings,
                user.superfanzOfs,
                user.superfanzs
            )
        }
        resetState()
        handler.postDelayed({
            if (isLoadMore) {
                mAdapterFollow.addData(data.users)
            } else {
                mAdapterFollow.setData(data.users)
            }
            tvNoResult.visible(data.users.isEmpty() && !isLoadMore)

        }, 500)

    }
    /**
     * Clears the parent's follow-changed flag, lets the scroll listener fire again and stops the
     * refresh spinner.
     */
    private fun resetState() {
        parentFragment?.let {
            it.setFollowChanged(false)
        }
        mScrollListener?.apply {
            resetState()
        }
        srlUser.isRefreshing = false
    }
    private fun initArguments() {
        mCurrentTab = arguments?.getInt(MANAGE_FOLLOW_TAB) ?: 0
    }

    private fun initViews() {
        mAdapterFollow = FollowProfileAdapter(mCurrentTab)
        rvFollow.adapter = mAdapterFollow
        // The page arguments from the listener are ignored; paging is driven by the adapter's item
        // count instead.
        mScrollListener = rvFollow.initEndlessScrollListener { _, _, _ ->
            if (mAdapterFollow.itemCount >= LIMIT) {
                getData(true)
            }
        }
        srlUser.setOnRefreshListener {
            getData(onRefresh = true)
        }
    }

    private fun handleClick() {
        mAdapterFollow.apply {
            setOnFollowClickListener {
                presenter.followUser(it.id, !it.followed)
            }

            setOnUserClickListener {

                pushFragment(ProfileFragment.newInstance(idUser = it.id, user = it))
            }

            setOnSuperfanzClickListener {
               AnalyticsManager.logEvent("VIP_CLICK"){
                   addParameter("ScreenName", handlerScreenNameFirebase())
                   addParameter("VipUserID",it.id)
               }
                pushFragment(TierSelectFragment.newInstance(creatorUser = it))
            }
            setOnListTiersPurchaseClickListener {
                // The tiers dialog opens on the VIP membership tab, or on other tabs when the
                // parent's currentUser is the logged-in user.
                if (mCurrentTab == TAB_VIP_MEMBERSHIP || CommonUtils.isLoggedInUser(parentFragment!!.currentUser)) {
                    val dialogFtagment = ListTierVipMembershipDialog.newInstance(
                        it,
                        it.subs
                    )
                    dialogFtagment.show(childFragmentManager, "")
                }
            }
        }

        edtSearch.setOnEditorActionListener { _, action, _ ->
            handleEditorAction(action)
        }
        ivClear.clickDelay {
            handleClearTextSearch()
        }
    }
    fun handlerScreenNameFirebase(): String {
        // Both VIP tabs, and any other value, report "Vipfanz".
        return when (mCurrentTab) {
            TAB_FOLLOWER ->{
                "Follower"
            }
            TAB_FOLLOWING ->{
                "Following"
            }
            else -> {
                "Vipfanz"
            }
        }
    }
    /**
     * Reloads only if a search was active. With the field now empty and mCurrentSearchText not,
     * getData sees changed text and fetches the unfiltered list.
     */
    private fun handleClearTextSearch() {
        edtSearch.setText("")
        if (!TextUtils.isEmpty(mCurrentSearchText)) {
            dummyView.requestFocus()
            getData()
        }
    }

    private fun handleEditorAction(actionType: Int): Boolean {
        if (actionType == EditorInfo.IME_ACTION_SEARCH) {
            getData()
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    /**
     * A new search or refresh clears the adapter first, so its offset is 0. A load-more keeps the
     * rows, so after a first page of 15 the offset is 15 and the next request asks for rows 15 to
     * 29.
     */
    fun getData(isLoadMore: Boolean = false, onRefresh: Boolean = false) {
        view?.hideKeyboard()
        if (isLoadMore.not()) {
            // A search with unchanged text and no refresh sends no request and keeps the list. A
            // refresh always reloads.
            if (mCurrentSearchText == edtSearch.text.toString() && !onRefresh) {
                return
            }
            mAdapterFollow.clearData()
            mCurrentSearchText = edtSearch.text.toString()
        }


        val offset = mAdapterFollow.itemCount

        // Lists belong to the parent's currentUser, not necessarily the logged-in user.
        val userId = parentFragment?.currentUser?.id

        // Each tab pairs a presenter method with a flag: false for followers and VIP membership,
        // true for following and VIP fanz. An unknown tab sends no request.
        when (mCurrentTab) {
            TAB_FOLLOWER -> {
                presenter.getFollowerData(mCurrentSearchText, LIMIT, offset, isLoadMore, false,userId)
            }

            TAB_FOLLOWING -> {
                presenter.getFollowerData(mCurrentSearchText, LIMIT, offset, isLoadMore, true,userId)
            }

            TAB_VIP_MEMBERSHIP -> {
                presenter.getSuperFanzData(mCurrentSearchText, LIMIT, offset, isLoadMore, false,userId)
            }

            TAB_VIP_FANZ -> {
                presenter.getSuperFanzData(mCurrentSearchText, LIMIT, offset, isLoadMore, true,userId)
            }

        }

    }

    /**
     * Empties the list without fetching; a later search with unchanged text still returns early in
     * getData.
     */
    fun clearData() {
        mAdapterFollow.clearData()
    }


}
