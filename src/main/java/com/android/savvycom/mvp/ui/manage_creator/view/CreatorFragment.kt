/*
 * Shows one tab's list of creator requests (pending, approved or denied) with pull-to-refresh and
 * paging in pages of 15. setUp attaches the presenter, reads the tab from the arguments, wires the
 * adapter callbacks and loads the first page. Each emission of the base activity's reload live
 * data loads again. The presenter answers through CreatorView: loaded rows replace or extend the
 * adapter, and a confirmed request is removed and reported to the parent ManageCreatorFragment so
 * the tab it moved to reloads.
 */
package com.android.savvycom.mvp.ui.manage_creator.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_creator.view.*
import javax.inject.Inject

class CreatorFragment : BaseFragment(), CreatorView {
    @Inject
    lateinit var presenter: CreatorPresenter
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    private var mCurrentTab = 0
    /**
     * Assigned by ManageCreatorViewPagerAdapter.getItem; while it is null, the safe calls below
     * skip updating the tab flags.
     */
    var parentFragment: ManageCreatorFragment? = null

    private var mAdapter = CreatorAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_creator
    }

    override fun setUp() {
        // The presenter must be attached before getData runs at the end. initArguments must run
        // before initViews because initViews copies mCurrentTab into the adapter.
        presenter.onAttach(this)
        initArguments()
        initViews()
        getData()
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", javaClass.simpleName)
            getData()
        }
    }

    override fun showRefresh(isRefreshing: Boolean) {
        requireView().srl.isRefreshing = isRefreshing
    }

    override fun onGetCreatorRequestSuccess(data: ArrayList<CreatorRequest>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            mAdapter.setData(data)
        } else {
            mAdapter.addData(data)
        }

        requireView().tvNoResult.visible(mAdapter.itemCount == 0)
        // Clears this tab's changed flag after any load, so selecting the tab later does not
        // refetch it again.
        parentFragment?.setRequestChanged(mCurrentTab, false)
        // The scroll listener is reset after every result, whether the page replaced or extended
        // the rows.
        mScrollListener?.resetState()
    }

    /**
     * The row is removed locally instead of refetching, and the parent is flagged so the tab the
     * request moved to (approved or denied) reloads when selected.
     */
    override fun onConfirmRequestSuccess(requestId: Int, isApproved: Boolean) {
        mAdapter.removeRequest(requestId)

        requireView().tvNoResult.visible(mAdapter.itemCount == 0)
        parentFragment?.setRequestChanged(if (isApproved) TAB_APPROVED else TAB_DENIED, true)
    }

    private fun initViews() {

        mAdapter.setOnApproveClickListener {
            // Approve calls the presenter directly, while deny and cancel first ask for
            // confirmation.
            presenter.confirmRequest(it.id, true)
        }

        mAdapter.setOnDenyClickListener {
            showDialogConfirmDeny(it.id)
        }

        mAdapter.setOnCancelClickListener {
            showDialogConfirmCancel(it.id)
        }

        mAdapter.setOnUserClickListener {
            pushFragment(ProfileFragment.newInstance(it.creatorId))
        }

        requireView().rvCreator.apply {
            // The adapter gets its tab before it is attached to the list.
            mAdapter.tab = mCurrentTab
            adapter = mAdapter
        }

        // More rows are only requested once at least one full page of 15 is shown. For example, a
        // first page of 9 rows never triggers load-more.
        mScrollListener = requireView().rvCreator.initEndlessScrollListener { _, _, _ ->
            if (mAdapter.itemCount >= 15) getData(true)
        }

        // A pull-to-refresh empties the list and then refetches from offset 0.
        requireView().srl.setOnRefreshListener { getData(isRefreshing = true) }
    }

    private fun initArguments() {
        // With no arguments the fragment shows the pending tab.
        mCurrentTab = arguments?.getInt(MANAGE_CREATOR_TAB) ?: TAB_PENDING
    }

    private fun showDialogConfirmCancel(requestId: Int?) {
        context?.let {
            DialogUtils.getOkCancelAlertDialog(it, R.string.confirm_cancel_creator, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        // Cancel sends false as the second argument, the same as deny.
                        presenter.confirmRequest(requestId, false)
                    }
                }
            }).show()
        }
    }

    private fun showDialogConfirmDeny(requestId: Int?) {
        context?.let {
            DialogUtils.getOkCancelAlertDialog(it, R.string.confirm_deny_creator, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        presenter.confirmRequest(requestId, false)
                    }
                }
            }).show()
        }
    }

    /**
     * The offset is the current row count when loading more, so with 30 rows shown it asks for 15
     * rows from offset 30. Otherwise the offset is 0. With isRefreshing the rows are cleared
     * first.
     */
    fun getData(isLoadMore: Boolean = false, isRefreshing: Boolean = false) {
        if (isRefreshing) mAdapter.clearData()
        presenter.getListCreatorRequest(mCurrentTab, 15, if (isLoadMore) mAdapter.itemCount else 0, isLoadMore)
    }

    fun clearData() {
        mAdapter.clearData()
    }

    companion object {
        const val MANAGE_CREATOR_TAB = "MANAGE_CREATOR_TAB"

        const val TAB_PENDING = 0
        const val TAB_APPROVED = 1
        const val TAB_DENIED = 2

        /**
         * The tab value is stored under MANAGE_CREATOR_TAB and read back by initArguments.
         */
        fun newInstance(tab: Int): CreatorFragment {
            val fragment = CreatorFragment()
            val bundle = Bundle()
            bundle.putInt(CreatorFragment.MANAGE_CREATOR_TAB, tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
