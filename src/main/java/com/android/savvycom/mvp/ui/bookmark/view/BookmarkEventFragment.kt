/*
 * Shows the user's bookmarked events as a paged list with pull-to-refresh. setUp attaches the
 * presenter, wires the adapter callbacks and the scroll and refresh listeners, then asks for the
 * first page. The presenter answers through onGetBookmarkEventSuccess, which replaces or appends
 * items and then stores the returned page token. mNextPageToken is the shared state: when empty,
 * the next request gets the first page and scrolling triggers no load.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import android.text.TextUtils
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.BaseItemEvent
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter
import com.android.savvycom.mvp.ui.event_list.view.MyEventAdapter
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment
import com.android.savvycom.mvp.util.binding.event.EventUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_bookmark_event.*
import javax.inject.Inject

class BookmarkEventFragment : BaseFragment(), BookmarkEventView {

    @Inject
    lateinit var presenter: BookmarkEventPresenter

    private var mAdapter = MyEventAdapter()
    /**
     * Holds the token sent with the next request. Refresh sets it back to empty, and each
     * successful response replaces it.
     */
    private var mNextPageToken = ""
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        fun newInstance(): BookmarkEventFragment {
            return BookmarkEventFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmark_event
    }

    override fun setUp() {
        presenter.onAttach(this)
        initViews()
        getEvent()
    }

    private fun initViews() {
        // The local going state changes only inside the presenter's completion callback. Items
        // with a null id are ignored.
        mAdapter.mOnGoingEventListener = { item, isGoing ->
            item.id?.let { postId ->
                presenter.markEventAsGoing(postId, isGoing) {
                    EventUtils.updateGoingEvent(activity, postId, isGoing)
                }
            }
        }

        mAdapter.mOnBookmarkEventListener = { item, isBookmark ->
            item.id?.let { postId ->
                presenter.bookmarkEvent(postId, isBookmark) {
                    EventUtils.updateBookmarkEvent(activity, postId, isBookmark)
                }
            }
        }

        // Tapping an item with an id pushes its detail screen. Items without an id do nothing.
        mAdapter.mOnEventClickListener = {
            it.id?.let { postId ->
                pushFragment(
                    EventDetailFragment.newInstance(postId)
                )
            }
        }

        rvBookmark.adapter = mAdapter
        // Load the next page only while the server still returns a page token
        mScrollListener = rvBookmark.initEndlessScrollListener { _, _, _ ->
            if (!TextUtils.isEmpty(mNextPageToken)) {
                getEvent()
            }
        }
        // Clearing both the adapter and the token makes the next response go through setData
        // instead of being appended.
        srl.setOnRefreshListener {
            mAdapter.clearData()
            mNextPageToken = ""
            getEvent()
        }
        tvNoResult.visible(mAdapter.itemCount == 0)
    }

    override fun showProgress(isShown: Boolean) {
        srl.isRefreshing = isShown
    }

    override fun onGetBookmarkEventSuccess(data: ArrayList<EventDetail>, nextPage: String) {
        // Each EventDetail is wrapped in a BaseItemEvent whose first argument is 0.
        val items = ArrayList(data.map { BaseItemEvent(0, it) })
        when {
            // Example: the first load sends an empty token, so 10 items replace the list. The
            // returned token is then non-empty, so the next 10 items are appended, giving 20.
            TextUtils.isEmpty(mNextPageToken) -> {
                mAdapter.setData(items)
            }
            else -> {
                mAdapter.addData(items)
            }
        }
        tvNoResult.visible(mAdapter.itemCount == 0)

        // The token is updated only after the branch above, because that branch must see the token
        // used for this request.
        mNextPageToken = nextPage
        // Resetting lets the endless listener fire again for the next page.
        mScrollListener?.resetState()
    }

    private fun getEvent() {
        presenter.getBookmarkEvent("EVENT", mNextPageToken)
    }

    /**
     * Detaches the presenter before the fragment is torn down.
     */
    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

}
