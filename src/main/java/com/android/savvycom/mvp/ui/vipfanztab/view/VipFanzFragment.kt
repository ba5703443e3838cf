/*
 * Shows a user's active and past VIP fans in one scrolling list, with pull-to-refresh, a search
 * box and "see more" paging for each section. setUp attaches the presenter, builds the two
 * adapters and starts a full load. The presenter answers through the view callbacks, which fill
 * each adapter by either replacing its items or appending to them. Follow toggles go through the
 * presenter and come back to the matching adapter and to the parent fragment's follow-changed
 * flag.
 */
package com.android.savvycom.mvp.ui.vipfanztab.view

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ConcatAdapter
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MultiTypeItem
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentMVPPresenter
import com.android.savvycom.mvp.util.extension.hideKeyboard
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_vipfanz.*
import javax.inject.Inject

class VipFanzFragment : BaseFragment(), VipFanzFragmentMVPView {
    companion object {
        private const val USER = "USER"
        /**
         * The user is stored in the arguments under USER, and initRecycleView reads it back. If it
         * is missing, an empty User is used instead.
         */
        fun newInstance(user: User): VipFanzFragment {
            val args = Bundle()
            val fragment = VipFanzFragment()
            args.putParcelable(USER, user)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: VipFanzFragmentMVPPresenter

    private lateinit var mActiveAdapter: ActiveVipFanzAdapter

    private lateinit var mPastAdapter: PastVipFanzAdapter

    private lateinit var mMergeAdapter: ConcatAdapter

    /**
     * Set just before getVipFanz is called and cleared by the result callbacks. While it is true,
     * refreshData ignores further pull-to-refresh, search or reload requests.
     */
    private var isLoading = false

    /**
     * Holds the trimmed query from the last full load. Paging requests reuse it, so later pages
     * match the list on screen even if the search box has been edited since.
     */
    private var mCurrentSearchText = ""

    var parentFragment: ManageFollowProfileFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_vipfanz
    }

    override fun setUp() {
        presenter.onAttach(this)
        initView()
        refreshData(true)
        srlVipFanz.setOnRefreshListener { refreshData(true) }
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(
                actionId
            )
        }
        ivClear.clickDelay {
            handleClearTextSearch()
        }
        // Any reload signal from the host activity triggers a forced full refresh, the same as a
        // pull-to-refresh.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            refreshData(true)
        }
    }

    private fun initView() {
        mActiveAdapter = ActiveVipFanzAdapter()
        mPastAdapter = PastVipFanzAdapter()
        // Active fans are listed first and past fans follow below them in the same RecyclerView.
        mMergeAdapter = ConcatAdapter(mActiveAdapter, mPastAdapter)
        initRecycleView()
    }

    private fun initRecycleView() {
        // The tier listeners below compare this argument user, not the parent's current user, with
        // the logged-in account.
        val user = arguments?.getParcelable<User>(USER) ?: User()
        rvVipFanz.setHasFixedSize(true)
        rvVipFanz.adapter = mMergeAdapter
        mActiveAdapter.setOnSeeMoreListener {
            getActiveVipFan()
        }
        mActiveAdapter.setOnFollowClickListener { user ->
            presenter.followUser(user.id, !user.followed, false)
        }
        mActiveAdapter.setOnUserProfileListener { user ->
            pushFragment(
                ProfileFragment.newInstance(user.id, user = user)
            )

        }
        // The tier dialog opens only when the profile being viewed belongs to the logged-in
        // account. Taps from other viewers do nothing.
        mActiveAdapter.setOnListTiersPurchaseClickListener { listerTier ->
            if (user.id == AccountManager.loggedUser?.id) {
                DialogVipFanzManager
                    .getCustomDialogTierList(
                        baseActivity!!,
                        listerTier,
                        listerTier.subs
                    )
                    .show()
            }
        }
        // The past section pages through the same method with the flag set, so its offset comes
        // from the past adapter's own count.
        mPastAdapter.setOnSeeMoreListener {
            getActiveVipFan(true)
        }
        mPastAdapter.setOnFollowClickListener { user ->
            presenter.followUser(user.id, !user.followed, true)
        }
        mPastAdapter.setOnUserProfileListener { user ->
            pushFragment(
                ProfileFragment.newInstance(user.id, user = user)
            )
        }
        mPastAdapter.setOnListTiersPurchaseClickListener { listerTier ->
            if (user.id == AccountManager.loggedUser?.id) {
                DialogVipFanzManager
                    .getCustomDialogTierList(
                        baseActivity!!,
                        listerTier,
                        listerTier.subs
                    )
                    .show()
            }
        }
    }

    private fun handleEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData(false)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    private fun handleClearTextSearch() {
        edtSearch.setText("")
        // A reload happens only if a search was active. Clearing a box whose last query was empty
        // leaves the list as it is, while focus moves to a placeholder view.
        if (!TextUtils.isEmpty(mCurrentSearchText)) {
            dummyViewVipFanz.requestFocus()
            refreshData(false)
        }
    }

    private fun getActiveVipFan(isPastVipFan: Boolean = false) {
        // The offset is the number of items the paged list already holds; each page asks for 5.
        val since = if (isPastVipFan) mPastAdapter.eventCount() else mActiveAdapter.eventCount()
        // This may be null when no parent is set. It is passed to the presenter as is.
        val userId = parentFragment?.currentUser?.id
        presenter.getSuperFanzData(
            mCurrentSearchText,
            5,
            since,
            true,
            userId,
            pastVipFanz = isPastVipFan
        )
    }

    private fun refreshData(onRefresh: Boolean) {
        if (isLoading) return
        view?.hideKeyboard()
        // For example, if the box reads "ann" and the last query was "ann", the search action
        // returns here, but a pull-to-refresh passes true and still reloads. Trailing spaces make
        // the comparison differ, so "ann " triggers a reload with "ann".
        if (mCurrentSearchText == edtSearch.text.toString() && !onRefresh) return
        // Both sections are emptied before the request, so results for the new query never mix
        // with the old ones.
        mActiveAdapter.clearData()
        mPastAdapter.clearData()
        mCurrentSearchText = edtSearch.text.toString().trim()
        isLoading = true
        val userId = parentFragment?.currentUser?.id
        presenter.getVipFanz(mCurrentSearchText, userId, 5)
    }

    override fun showProgress(isShown: Boolean) {
        srlVipFanz.isRefreshing = isShown
    }

    override fun onFollowSuccess(toUserId: Int, followed: Boolean, isPastVipfanz: Boolean) {
        // The parent is marked as changed here. onResponseVipFanzSuccess sets the flag back to
        // false after the next full load returns counts.
        parentFragment?.setFollowChanged(true)
        if (isPastVipfanz) {
            mPastAdapter.changeFollow(toUserId, followed)
        } else {
            this.mActiveAdapter.changeFollow(toUserId, followed)
        }

    }

    override fun onResponseVipFanzSuccess(user: User) {
        isLoading = false
        // Passes the user's follower, following and VIP fan totals to the parent tab titles.
        parentFragment?.setTabLayoutTitle(user.followers, user.followings, user.superfanzOfs ,user.superfanzs)
        parentFragment?.setFollowChanged(false)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun showActiveVipFanz(data: ListSuperFan, isLoadMore: Boolean, isHaveMore: Boolean) {
        isLoading = false
        val listVipFanz = data.users.map {
            // Each fan is wrapped as item type 1. isLoadMore makes the adapter append the page,
            // and isHaveMore controls the "see more" row.
            MultiTypeItem(type = 1, data = it)
        }
        mActiveAdapter.setVipFanz(listVipFanz as ArrayList<MultiTypeItem>, isLoadMore)
        mActiveAdapter.showSeeMore(isHaveMore)

    }

    override fun showPastVipFanz(data: ListSuperFan, isLoadMore: Boolean, isHaveMore: Boolean) {
        isLoading = false
        val listVipFanz = data.users.map {
            MultiTypeItem(type = 1, data = it)
        }
        mPastAdapter.setVipFanz(listVipFanz as ArrayList<MultiTypeItem>, isLoadMore)
        mPastAdapter.showSeeMore(isHaveMore)
    }
}
