/*
 * Shows the paged list of users who liked a post, with pull-to-refresh and endless scroll, and
 * lets a row open a profile, toggle following or open tier selection. setUp attaches the
 * presenter, reads the post id, wires the views and then loads the first page. getData asks for
 * LIMIT users at an offset, and the presenter answers through the PostDetailLikeView callbacks.
 * The adapter's item count is the only paging state.
 */
package com.android.savvycom.mvp.ui.post_detail_like.view

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileAdapter
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.extension.hideKeyboard
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay

import java.util.ArrayList

import javax.inject.Inject

class PostDetailLikeFragment : BaseFragment(), PostDetailLikeView {
    companion object {
        /**
         * Page size sent with every request, for both refresh and load-more.
         */
        private const val LIMIT = 15
        private const val POST_ID = "POST_ID"

        /**
         * The post id travels in the arguments Bundle under POST_ID, and initArguments reads it
         * back during setUp.
         */
        fun newInstance(postId: String): PostDetailLikeFragment {
            val fragment = PostDetailLikeFragment()
            val bundle = Bundle()
            bundle.putString(POST_ID, postId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    @Inject
    lateinit var presenter: PostDetailLikePresenter

    private val mAdapter = FollowProfileAdapter()

    private var mPostId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_post_detail_like
    }

    /**
     * Order matters here: the presenter is attached before any request, and mPostId and the views
     * are set up before getData reads them.
     */
    override fun setUp() {
        presenter.onAttach(this)
        initArguments()
        initViews()
        getData(false)

        // Each reload signal from the hosting activity refetches the list from offset 0.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", javaClass.simpleName)
            getData(false)
        }
    }

    private fun initViews() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            getData(false)
        }
        view!!.findViewById<AppHeaderView>(R.id.headerBar).setTitle(getString(R.string.post_detail_likes))
        view!!.findViewById<AppHeaderView>(R.id.headerBar)
            .findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay {
                onBackPressed()
            }

        mAdapter.setOnUserClickListener { user ->
            pushFragment(ProfileFragment.newInstance(user.id))
        }

        // Requests the opposite of the row's current followed flag, and the adapter changes only
        // when onFollowSuccess reports success.
        mAdapter.setOnFollowClickListener {
            presenter.followUser(it.id, !it.followed)
        }

        mAdapter.setOnSuperfanzClickListener {
            AnalyticsManager.logEvent("VIP_CLICK") {
                this.addParameter("ScreenName", "PostDetailLike")
                this.addParameter("VipUserID", it.id)
            }
            pushFragment(TierSelectFragment.newInstance(it))
        }

        view!!.findViewById<RecyclerView>(R.id.rvPostDetailLike).adapter = mAdapter
        // Scrolling toward the end triggers a load-more request whose offset is the current item
        // count.
        mScrollListener = view!!.findViewById<RecyclerView>(R.id.rvPostDetailLike).initEndlessScrollListener { _, _, _ ->
            getData(true)
        }
    }

    private fun initArguments() {
        // Falls back to an empty string when the fragment was created without the POST_ID
        // argument.
        mPostId = arguments?.getString(POST_ID) ?: ""
    }

    private fun getData(isLoadMore: Boolean) {
        if (!isLoadMore) view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        this.view?.let {
            it.hideKeyboard()
        }
        // For example, with 15 users shown, load-more asks for LIMIT 15 starting at offset 15. A
        // refresh always starts at 0 and shows the spinner, while load-more does not show it.
        val offset = if (isLoadMore) mAdapter.itemCount else 0
        presenter.getPostDetailLikes(mPostId, LIMIT, offset, isLoadMore)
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
     * A refresh replaces the adapter contents and load-more appends to them. Afterwards the scroll
     * listener is reset, the spinner stops, and the no-result text shows only when the adapter is
     * empty.
     */
    override fun showPostDetailLikes(data: ArrayList<User>, isLoadMore: Boolean) {
        if (isLoadMore) {
            mAdapter.addData(data)
        } else {
            mAdapter.setData(data)
        }

        mScrollListener?.resetState()

        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        view!!.findViewById<TextView>(R.id.tvNoResult).visible(mAdapter.itemCount == 0)
    }

    /**
     * Only stops the spinner, so any rows already shown stay in place.
     */
    override fun onGetPostDetailFail() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
    }

    override fun onFollowSuccess(toUserId: Int, follow: Boolean) {
        mAdapter.changeFollow(toUserId, follow)
    }
}
