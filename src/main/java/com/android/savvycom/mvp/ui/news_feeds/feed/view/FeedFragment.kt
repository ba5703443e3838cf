/*
 * Shows a paged feed of posts and a top-creator list in a swipe-to-refresh RecyclerView, loading
 * both through the injected presenter, which answers through the view callbacks at the end of the
 * class. setUp attaches the presenter, builds the list and issues the first refresh, then wires
 * the toolbar clicks, a sort popup, a follow broadcast, a tier-payment observer and activity live
 * data so that each of them can reload. Paging state is shared by refreshList, loadMore and
 * getListPostFeedSuccess: a refresh clears the token, a success stores the next token, and an
 * empty token stops further loads. Likes are held per position in pendingReactionPosts until the
 * server confirms them.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseTabFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.ReceiverUtils
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.news_feeds.popup.PopupWindowUtils
import com.android.savvycom.mvp.ui.notification.NotificationFragment
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.search.view.SearchFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_feed.*
import javax.inject.Inject

class FeedFragment : BaseTabFragment(), FeedMVPView {

    @Inject
    internal lateinit var presenter: FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var tierSharedViewModel: TierSharedViewModel
    /**
     * The list is cleared and appended in place and never reassigned after the adapter is built
     * with it.
     */
    private var listPostFeed: ArrayList<PostFeed> = arrayListOf()
    /**
     * Keyed by adapter position. A second tap on the same row before the first reply replaces the
     * entry. A success removes it, so a later reply for that position with no entry is ignored.
     */
    private val pendingReactionPosts = HashMap<Int, PostFeed>()
    /**
     * An empty token asks the presenter for the first page. After a response it means there is no
     * next page, and the scroll listener then skips loadMore.
     */
    private var nextPageToken = ""
    private var isLoading = false
    /**
     * Always sent upper-cased to both requests, so the default "All" goes out as "ALL". The sort
     * popup replaces it.
     */
    private var sortType = "All"
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_feed

    override fun setUp() {
        // Attached before refreshList, because the refresh calls the presenter at once.
        presenter.onAttach(this)
        initRecyclerView()
        refreshList()
        initDataToolbar()
        // A chosen sort replaces sortType, shows it as the label and reloads from the first page.
        PopupWindowUtils.initPopupSortFeed(baseActivity!!) {
            sortType = it
            tvSort.text = it
            refreshList()
        }
        registerBroadcast()
        setupTierSharedData()

        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", this::class.java.simpleName)
            refreshList()
        }

        (baseActivity as MainActivity).badgeNotificationLiveData.observerLiveData(this) {
            tvCountUnreadNotification?.text = it
            // The badge shows only for a non-empty count above zero. For example, "3" shows it,
            // while "0" or "" hide it.
            tvCountUnreadNotification?.visible(!TextUtils.isEmpty(it) && it.toInt() > 0)
        }
    }

    override fun onResume() {
        AnalyticsManager.logEvent("FEED_OPEN")
        super.onResume()
    }

    private fun setupTierSharedData() {
        // Scoped to the activity, so a payment success posted through the same activity's
        // ViewModel by another screen reaches this observer and reloads the feed.
        tierSharedViewModel = ViewModelProviders.of(baseActivity!!).get(TierSharedViewModel::class.java)
        tierSharedViewModel.paymentSuccessful.observe(this, Observer<Tier> {
            refreshList()
        })
    }

    private fun registerBroadcast() {
        // Registered on the activity with the follow action. onDestroy unregisters the same
        // receiver instance from the same activity.
        ReceiverUtils.registerReceiver(
            baseActivity!!,
            "com.android.savvycom.mvp.ProfileFragment.EVENT_FOLLOW",
            broadcastReceiver
        )
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
        ReceiverUtils.unregisterReceiver(baseActivity!!, broadcastReceiver)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A follow event reloads only the top creators, using the current sort. The posts stay
            // as they are.
            when (intent?.action) {
                "com.android.savvycom.mvp.ProfileFragment.EVENT_FOLLOW" -> presenter.getListTopCreator(sortType.toUpperCase())
            }
        }
    }

    private fun initDataToolbar() {
        btnSearchPeople.clickDelay().subscribe {
            mFragmentNavigation.pushFragment(SearchFragment.newInstance())
        }

        imgMenuHamburger.clicks().subscribe {
            val mainActivity = activity as MainActivity
            mainActivity.openDrawerLayout()
        }

        llSortFeed.clickDelay().subscribe {
            PopupWindowUtils.showPopupSortFeed(llSortFeed)
        }

        // A signed-out user gets an app broadcast instead of the notification screen.
        btnNotification.clickDelay {
            if (AccountManager.getAccount() == null) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                pushFragment(NotificationFragment.newInstance())
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        feedRecyclerView.layoutManager = layoutManager
        feedRecyclerView.itemAnimator = DefaultItemAnimator()
        feedAdapter = FeedAdapter(listPostFeed, lifecycle, this)
        feedRecyclerView.adapter = feedAdapter
        // Posts changed elsewhere and published on this app-wide live data are pushed into the
        // adapter while this fragment's lifecycle is active.
        MvpApp.updatePostLiveData.observe(this, Observer { postFeed ->
            postFeed?.let { feedAdapter.updateItemObserver(it) }
        })
        // Scroll-end events load another page only while a next-page token exists.
        mScrollListener = feedRecyclerView.initEndlessScrollListener { _, _, _ ->
            if (!TextUtils.isEmpty(nextPageToken)) loadMore()
        }

        setListenerEventList()
    }

    private fun setListenerEventList() {
        srlHashTag.setOnRefreshListener {
            refreshList()
        }

        feedAdapter.topCreatorListener = (object : TopCreatorAdapter.ClickItemTopCreatorListener {
            override fun onClickItemTopCreator(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id, user = user))
            }
        })

        feedAdapter.postItemClickListener = (object : PostView.PostViewPutEventListener {
            override fun clickReaction(postFeed: PostFeed, position: Int) {
                // Recorded before the request, so postReactionSuccess updates this exact object
                // even if the list changes meanwhile.
                pendingReactionPosts[position] = postFeed
                // The request flips the current state: a liked post sends UNLIKE, an unliked one
                // sends LIKE.
                if (postFeed.isLiked) {
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.UNLIKE, position)
                } else {
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.LIKE, position)
                }
            }

            override fun clickGotoPostDetail(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailFragment.newInstance(postFeed.id))
            }

            override fun clickShare(postFeed: PostFeed, position: Int) {
                // Posts without a share URL do nothing. Otherwise the share is counted with the
                // presenter, then the system share is opened.
                postFeed.shareUrl?.let {
                    presenter.countShareStatic(postFeed.id, "POST")
                    ActivityUtils.shareLink(it, context!!)
                }
            }

            override fun clickBookmark(postFeed: PostFeed, position: Int) {
                // Like reactions, the requested status is the opposite of the current bookmark
                // flag.
                if (postFeed.isBookmark) {
                    presenter.postBookmark(
                        postFeed,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.UNBOOKMARK,
                        position
                    )
                } else {
                    presenter.postBookmark(
                        postFeed,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.BOOKMARK,
                        position
                    )
                }
            }

            override fun clickAvatarUser(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id, user = user))
            }

            override fun clickShowReactionList(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailLikeFragment.newInstance(postFeed.id))
            }
        })
    }

    private fun refreshList() {
        // Clearing the token and passing isLoadMore false makes the success callback replace the
        // whole list rather than append.
        nextPageToken = ""
        isLoading = false
        presenter.getPostFeeds(nextPageToken, sortType.toUpperCase(), false)
        presenter.getListTopCreator(sortType.toUpperCase())
    }

    private fun loadMore() {
        isLoading = true
        presenter.getPostFeeds(nextPageToken, sortType.toUpperCase(), true)
    }

    override fun getListTopCreatorSuccess(users: ArrayList<User>) {
        // Either callback stops the pull-to-refresh spinner.
        srlHashTag.isRefreshing = false
        feedAdapter.setDataListTopCreator(users)
    }

    override fun getListPostFeedSuccess(response: FeedResponse, isLoadMore: Boolean) {
        srlHashTag.isRefreshing = false
        // A refresh replaces all rows and redraws. A load-more appends only the new range, so the
        // rows already shown keep their views.
        if (!isLoadMore) {
            listPostFeed.clear()
            listPostFeed.addAll(response.listFeed)
            feedAdapter.notifyDataSetChanged()
        } else {
            // Read before addAll so the inserted range starts where the footer row was, just
            // after the last existing post row.
            val startPos: Int = feedAdapter.itemCount - 1
            listPostFeed.addAll(response.listFeed)
            // For example, if itemCount is 11 before the append and 5 posts arrive, positions 10
            // to 14 are reported as inserted.
            feedAdapter.notifyItemRangeInserted(startPos, response.listFeed.size)
        }

        // check empty
        llNoResult.visible(listPostFeed.isEmpty())

        // A null next page becomes empty, which ends paging. resetState lets the scroll listener
        // fire again for the next page.
        nextPageToken = response.nextPage ?: ""
        mScrollListener?.resetState()
    }

    /**
     * Local like state and count change only after the server confirms, on the post recorded for
     * the position when the request was made.
     */
    override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
        // Works on the post recorded when the request was made, not on the adapter's current row.
        // If no request is pending for that position, the reply is dropped.
        val post = pendingReactionPosts.remove(position) ?: return
        if (status == ReactionParam.STATUS.LIKE) {
            post.isLiked = true
            // The count moves by exactly one each confirmation. For example, 7 becomes 8 on LIKE
            // and 6 on UNLIKE.
            post.likeCount++
        } else {
            post.isLiked = false
            post.likeCount--
        }
        AnalyticsManager.logEvent("POST_LIKE") {
            addParameter("PostID", post.id)
            addParameter("IsLike", status.name)
            addParameter("PostType", EventHelper.getPostType(post))
        }
        // The confirmed post is stored app-wide as the current post.
        MvpApp.currentPostFeed = post
    }

    override fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS) {
        // Unlike reactions, this reads the adapter's row at the position at reply time. The flag
        // is true only for BOOKMARK, and that same row is logged and stored as the current post.
        feedAdapter.listPostFeed[position].isBookmark = status == BookmarkParam.STATUS.BOOKMARK
        AnalyticsManager.logEvent("POST_BOOKMARK") {
            addParameter("PostID", feedAdapter.listPostFeed[position].id)
            addParameter("IsBookmark", status.name)
            addParameter("PostType", EventHelper.getPostType(feedAdapter.listPostFeed[position]))
        }
        MvpApp.currentPostFeed = feedAdapter.listPostFeed[position]
    }

    override fun getListBookmarkSuccess(response: BookmarkListResponse, isLoadMore: Boolean) {
    }
}
