/*
 * Lists the user's blocked users page by page, with pull-to-refresh, scroll-triggered loading,
 * opening a profile and unblocking. The recycler view, adapter and load-more listener are wired
 * once, and then a first refresh is fired. Each load asks the presenter for rows starting at the
 * adapter's current count. The presenter answers through onDataLoaded or onUnblockUser.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.LoadMoreManager
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView

import kotlinx.android.synthetic.main.fragment_blocked_user.*

import javax.inject.Inject

class BlockedUserFragment : BaseFragment(), BlockedUserView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: BlockedUserPresenter
    lateinit var adapter: BlockedUserAdapter
    private lateinit var loadMoreManager: LoadMoreManager

    override fun getLayoutId() = R.layout.fragment_blocked_user

    override fun setUp() {
        presenter.onAttach(this)
        // view!! throws if setUp runs before the fragment's view exists.
        view!!.findViewById<AppHeaderView>(R.id.appHeaderView).setOnBackClickListener {
            onBackPressed()
        }
    }

    override fun setUpViewOneTime(view: View?) {
        super.setUpViewOneTime(view)
        setupRecyclerView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(activity)
        recyclerView.layoutManager = manager
        adapter = BlockedUserAdapter(object : BlockedUserAdapter.BlockUserAdapterItemClickListener {
            override fun onUserProfile(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id))
            }

            override fun onUnblockUser(user: User) {
                presenter.onUnblockUser(user)
            }
        })
        recyclerView.adapter = adapter
        loadMoreManager = object : LoadMoreManager(recyclerView, manager) {
            // The offset passed in is ignored, and loadData uses the adapter's row count instead,
            // so with 20 rows shown the next page is requested from 20.
            override fun startLoadMore(offset: Int) {
                loadData()
            }
        }
        swipeRefreshLayout.setOnRefreshListener(this)
        onRefresh()
    }

    override fun onRefresh() {
        // Emptying the adapter first drops the count to zero, so the reload starts again from
        // offset 0.
        adapter.clear()
        loadData()
    }

    internal fun loadData() {
        presenter.loadData(adapter.itemCount)
    }

    override fun onDataLoaded(listBlockedUser: MutableList<User>) {
        swipeRefreshLayout.isRefreshing = false
        adapter.addData(listBlockedUser)
        // The empty label shows only when no rows remain after appending, so an empty page on top
        // of existing rows keeps it hidden.
        tvNoResult.visible(adapter.itemCount == 0)
    }

    override fun onUnblockUser(user: User) {
        adapter.remove(user)
        // Same empty check as after loading, so unblocking the last listed user shows the label.
        tvNoResult.visible(adapter.itemCount == 0)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            return BlockedUserFragment()
        }
    }
}
