/*
 * Shows a paged list of blocked users with pull-to-refresh, endless scrolling, profile opening
 * from the avatar and a confirmed unblock. setUp wires the header back button and then the list.
 * loadDataList asks the presenter for pages of 20 starting at offset. Its callback stops the
 * refresh spinner, hands the rows to blockAdapter and calls setOffsetAndCheckView. That call
 * resets offset to the adapter's row count and switches between the empty text and the list. An
 * unblock removes the row locally and recomputes offset the same way.
 */
package com.android.savvycom.mvp.ui.blockedUser

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class BlockedUserOnSettingFragment : BaseFragment(), MVPView {
    @Inject
    lateinit var presenter: BlockedUserOnSettingPresenter
    /**
     * Start index of the next page to request. It is reset to 0 on refresh and otherwise set to
     * the adapter's row count after each load or delete.
     */
    private var offset = 0
    private val blockAdapter by lazy { BlockUserOnSettingAdapter() }
    override fun getLayoutId(): Int = R.layout.fragment_blocked_user
    override fun setUp() {
        initClick()
        setUpAdapter()
    }

    private fun initClick() {
        view!!.findViewById<AppHeaderView>(R.id.appHeaderView).leftButton?.clickDelay {
            onBackPressed()
        }
    }

    private fun setUpAdapter() {
        // The first page is requested before the RecyclerView gets its adapter; the result reaches
        // blockAdapter through the callback.
        this.loadDataList(true)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = blockAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        val layout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        layout.setOnRefreshListener { this.loadDataList(true) }
        blockAdapter.clickAvatar = {
            if (it != AccountManager.loggedUser?.id) {
                pushFragment(ProfileFragment.newInstance(it))
            }
        }
        blockAdapter.clickUnBlockUser = {
            popupConfirmUnblock(it)
        }

        mScrollListener = view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .initEndlessScrollListener { _, _, _ ->
                val childCount: Int = blockAdapter.itemCount
                // More rows load only once at least one full page of 20 is shown; a first page of
                // fewer than 20 rows never triggers further loads.
                if (childCount >= 20) {
                    loadDataList()
                }
            }
    }

    private fun popupConfirmUnblock(blockedUserOnSetting: BlockedUserOnSetting) {
        DynamicDialog.Builder(baseActivity!!)
            .setDialogMsg(getString(R.string.block_unblock_msg, blockedUserOnSetting.name))
            .setNumberOfButton(2)
            .setNegativeButton(R.string.no)
            .setPositiveButton(R.string.yes) {
                presenter.unBlockUser(
                    this@BlockedUserOnSettingFragment,
                    blockedUserOnSetting.id.toString()
                ) {
                    mScrollListener?.resetState()
                    // delete item on the list
                    blockAdapter.deleteItem(blockedUserOnSetting)
                    // Recomputes offset after the delete: with 20 rows shown, removing one gives
                    // offset 19.
                    setOffsetAndCheckView()
                    // Posts a fresh object to the activity's reloadScreenLiveData so its observers
                    // run after the unblock.
                    baseActivity?.reloadScreenLiveData?.postValue(Any())
                }
            }
            .showDialog()
    }

    //------------------------------------------------------------------------------------------
    internal var mScrollListener: EndlessRecyclerViewScrollListener? = null
    private fun loadDataList(isRefreshList: Boolean = false) {
        // A refresh starts again from the first row; a paging call keeps the current offset.
        if (isRefreshList) offset = 0
        presenter.getListBlockedUser(this, 20, offset) {
            mScrollListener?.resetState()
            // Reset refresh
            val layout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            layout.isRefreshing = false
            //Fill data
            blockAdapter.setData(it, !isRefreshList)
            setOffsetAndCheckView()
        }
    }

    internal fun setOffsetAndCheckView() {
        // Offset follows the rows shown: after two full pages it becomes 40.
        offset = blockAdapter.itemCount
        // The no-result text shows only when the list is empty, and the list only when it has
        // rows.
        view!!.findViewById<TextView>(R.id.tvNoResult)
            .visible(blockAdapter.itemCount == 0)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .visible(blockAdapter.itemCount > 0)
    }

}
