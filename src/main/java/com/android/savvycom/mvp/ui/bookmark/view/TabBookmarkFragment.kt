/*
 * Shows a paged list of bookmarks for one tab, either posts or events, chosen by the int passed to
 * newInstance. setUp attaches the presenter, picks the type string and wires the RecyclerView,
 * pull-to-refresh and endless scroll. refreshList and loadMore request pages from the presenter,
 * and getListBookmarkSuccess merges each result into listBookmark. Like and bookmark clicks go to
 * the presenter, and their success callbacks update the post, log an analytics event and store it
 * in MvpApp.currentPostFeed. nextPage carries the paging cursor between requests, and an empty
 * value stops loadMore.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.Bookmark
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseTabFragment
import com.android.savvycom.mvp.ui.bookmark.BookmarkAdapter
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_tab_bookmark.*
import javax.inject.Inject

/**
 * Implements FeedMVPView so the presenter's results come back here; callbacks this screen does not
 * handle have empty bodies.
 */
class TabBookmarkFragment : BaseTabFragment(), FeedMVPView {

    /**
     * Must be injected before setUp runs, because setUp calls onAttach before anything else.
     */
    @Inject
    internal lateinit var presenter: FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor>
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Handed to the adapter at construction; only getListBookmarkSuccess changes it, and it then
     * calls notifyDataSetChanged.
     */
    private val listBookmark = ArrayList<Bookmark>()
    private lateinit var bookmarkAdapter: BookmarkAdapter
    private var tabType = POST_TYPE
    /**
     * Keyed by adapter position. An entry is added on a reaction click and removed on success. A
     * second click at the same position before the first reply replaces the first entry.
     */
    private val pendingReactionPosts = HashMap<Int, PostFeed>()
    /**
     * An empty value means two things: refreshList asks for the first page, and loadMore has no
     * further page to request.
     */
    private var nextPage = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_bookmark
    }

    override fun setUp() {
        presenter.onAttach(this)

        // If arguments are missing or hold anything other than EVENT_TAB, including POST_TAB, the
        // tab uses POST_TYPE.
        tabType = if (arguments?.getInt(KEY_TYPE_TAB) == EVENT_TAB) {
            EVENT_TYPE
        } else {
            POST_TYPE
        }
        initRecyclerView()

        // setUp makes no request itself. The list is first filled when this live data emits or
        // when the user pulls to refresh, and each emission reloads from the first page.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", javaClass.simpleName)
            refreshList()
        }
    }

    private fun initRecyclerView() {
        rcvBookmark.layoutManager = LinearLayoutManager(context)
        rcvBookmark.itemAnimator = DefaultItemAnimator()
        bookmarkAdapter = BookmarkAdapter(listBookmark, this)
        rcvBookmark.adapter = bookmarkAdapter
        // Scrolling near the end calls loadMore, which does nothing until a page has supplied a
        // non-empty nextPage.
        mScrollListener = rcvBookmark.initEndlessScrollListener { _, _, _ -> loadMore() }

        // Changes to a post made on other screens reach the adapter through this shared live data;
        // null emissions are ignored.
        MvpApp.updatePostLiveData.observe(this, Observer {
            if (it != null) {
                bookmarkAdapter.updateItemObserver(it)
            }
        })

        setListenerEventList()
    }

    private fun setListenerEventList() {
        srlHashTag.setOnRefreshListener { refreshList() }

        bookmarkAdapter.postItemClickListener = object : PostView.PostViewPutEventListener {

            // The post is recorded before the request so that postReactionSuccess updates this
            // exact object. The current state picks the opposite action: a liked post sends
            // UNLIKE.
            override fun clickReaction(postFeed: PostFeed, position: Int) {
                pendingReactionPosts[position] = postFeed
                if (postFeed.isLiked) {
                    presenter.postReaction(
                            postFeed.id,
                            ReactionParam.STATUS.UNLIKE,
                            position
                    )
                } else {
                    presenter.postReaction(
                            postFeed.id,
                            ReactionParam.STATUS.LIKE,
                            position
                    )
                }
            }

            override fun clickGotoPostDetail(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailFragment.newInstance(postFeed.id))
            }

            override fun clickShare(postFeed: PostFeed, position: Int) {

                // Nothing happens when shareUrl is null. Otherwise the share is counted first,
                // then the share sheet opens. context!! throws if the fragment is detached.
                postFeed.shareUrl?.let {
                    presenter.countShareStatic(postFeed.id, "POST")
                    ActivityUtils.shareLink(
                            it,
                            context!!
                    )
                }
            }

            // The post object itself travels through the presenter and returns in
            // postBookmarkSuccess, so no position map is needed here.
            override fun clickBookmark(postFeed: PostFeed, position: Int) {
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
                pushFragment(ProfileFragment.newInstance(idUser = user.id, user = user))
            }

            override fun clickShowReactionList(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailLikeFragment.newInstance(postFeed.id))
            }

        }
    }

    /**
     * Resetting the scroll listener and cursor makes this a first-page request with isLoadMore
     * false, so the success callback clears the list before adding.
     */
    private fun refreshList() {
        mScrollListener?.resetState()
        srlHashTag.isRefreshing = false
        nextPage = ""
        presenter.getBookmarkList(
                tabType,
                nextPage,
                false
        )
    }

    private fun loadMore() {
        if (!TextUtils.isEmpty(nextPage)) {
            presenter.getBookmarkList(
                    tabType,
                    nextPage,
                    true
            )
        }
    }

    override fun getListPostFeedSuccess(
            response: FeedResponse,
            isLoadMore: Boolean
    ) {
    }

    override fun getListTopCreatorSuccess(users: ArrayList<User>) {
    }

    override fun getListBookmarkSuccess(
            response: BookmarkListResponse,
            isLoadMore: Boolean
    ) {
        // Example: a refresh returns ten items and a cursor, so the list is cleared and ten items
        // are added. Scrolling then requests that cursor with isLoadMore true and appends the
        // results. A null nextPage becomes "", which stops further loads.
        srlHashTag.isRefreshing = false
        mScrollListener?.resetState()
        if (!isLoadMore) {
            // The empty view changes only on a full refresh, never on appended pages.
            llNoResult.visible(response.listBookmark.isNullOrEmpty())
            listBookmark.clear()
        }
        nextPage = response.nextPage ?: ""
        listBookmark.addAll(response.listBookmark)
        bookmarkAdapter.notifyDataSetChanged()
    }

    /**
     * If no post is pending at this position, the reply is dropped.
     */
    override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
        // The post recorded at click time is changed in place, so a list changed meanwhile
        // cannot redirect the update to another bookmark.
        val post = pendingReactionPosts.remove(position) ?: return
        // Example: a post with four likes and isLiked false gets LIKE and becomes liked with five.
        // Any other status clears the flag and subtracts one.
        if (status == ReactionParam.STATUS.LIKE) {
            post.isLiked = true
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

        // The post is changed in place, and the adapter is not notified here.
        MvpApp.currentPostFeed = post
    }

    /**
     * Bookmarking only sets the flag. Unbookmarking also removes the row and shows the empty view
     * if that leaves the adapter's list empty.
     */
    override fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS) {
        post.isBookmark = status == BookmarkParam.STATUS.BOOKMARK
        AnalyticsManager.logEvent("POST_BOOKMARK") {
            addParameter("PostID", post.id)
            addParameter("IsBookmark", status.name)
            addParameter("PostType", EventHelper.getPostType(post))
        }

        MvpApp.currentPostFeed = post
        if (status == BookmarkParam.STATUS.UNBOOKMARK) {
            bookmarkAdapter.deleteItem(post)
            llNoResult.visible(bookmarkAdapter.listBookmark.isNullOrEmpty())
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the base class tears down, so later presenter results are
        // not sent to a destroyed view.
        presenter.onDetach()
        super.onDestroy()
    }

    companion object {
        private const val KEY_TYPE_TAB = "KEY_TYPE_TAB"

        /**
         * POST_TAB and EVENT_TAB are values for newInstance; POST_TYPE and EVENT_TYPE are the
         * strings sent to getBookmarkList.
         */
        const val POST_TAB = 0
        const val EVENT_TAB = 1

        const val POST_TYPE = "POST"
        const val EVENT_TYPE = "EVENT"

        /**
         * Stores typeTab under KEY_TYPE_TAB, where setUp reads it.
         */
        fun newInstance(typeTab: Int) : TabBookmarkFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE_TAB, typeTab)
            val fragment = TabBookmarkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
