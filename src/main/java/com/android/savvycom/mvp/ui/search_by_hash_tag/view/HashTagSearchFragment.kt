/*
 * Shows a paged, pull-to-refresh list of posts for one hashtag, acting as the view for the shared
 * home-feed presenter. setUp attaches the presenter, sets the header and wires the recycler and
 * listeners, then requests the first page 300 ms later through refreshList. The endless scroll
 * listener asks for more pages while nextPage is non-empty. Presenter callbacks rebuild or append
 * the list and patch single rows after a like or bookmark. A receiver registered in setUp and
 * unregistered in onDestroy pops post-detail screens off the navigation stack.
 */
package com.android.savvycom.mvp.ui.search_by_hash_tag.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.ReceiverUtils
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clicks
import javax.inject.Inject

class HashTagSearchFragment : BaseFragment(), HomeMVPView {

    @Inject
    internal lateinit var presenter: HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>
    /**
     * Reset after every successful load in getHomePostSuccess so the endless listener can trigger
     * the next page request.
     */
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Cursor for the next page; an empty string means no further page is known, and refreshList
     * resets it to empty to fetch the first page.
     */
    private var nextPage: String = ""
    private lateinit var listPostHashTag: ArrayList<PostFeed>
    private lateinit var hashTagAdapter: HashTagAdapter
    private lateinit var keyHashTag: String
    /**
     * Posts whose like request is in flight, keyed by the adapter position at click time, so the
     * response can be matched to the same post object.
     */
    private val pendingReactionPosts = HashMap<Int, PostFeed>()

    companion object {
        private const val KEY_HASH_TAG = "KEY_HASH_TAG"

        // The tag travels in the arguments bundle; setUp reads it back and falls back to an empty
        // string if it is absent.
        fun newInstance(keyHashTag: String): HashTagSearchFragment {
            val args = Bundle()
            args.putString(KEY_HASH_TAG, keyHashTag)
            val fragment = HashTagSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fires on "EVENT_RELOAD_SCREEN_POST_DETAIL" and closes any open post-detail screens.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            backAllPostDetail()
        }
    }

    // Pops the first PostDetailFragment of the current stack together with everything above it
    fun backAllPostDetail() {
        // The pop count is stack size minus the index of the first PostDetailFragment, e.g. a
        // stack of 5 with it at index 2 pops 3, leaving indices 0 and 1. Nothing happens outside
        // MainActivity or when no PostDetailFragment is on the stack.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.fragNavController?.run {
                currentStack?.firstOrNull { it is PostDetailFragment }?.let { postDetailFragment ->
                    popFragment(
                        (mainActivity.fragNavController?.currentStack?.size
                            ?: 0) - (mainActivity.fragNavController?.currentStack?.indexOf(
                            postDetailFragment
                        ) ?: 0)
                    )
                }
            }
        }
    }

    /**
     * Uses baseActivity!!, so it must run while the fragment is attached to its activity.
     */
    private fun registerBroadcast() {
        ReceiverUtils.registerReceiver(
            baseActivity!!,
            "EVENT_RELOAD_SCREEN_POST_DETAIL",
            broadcastReceiver
        )
    }

    override fun getLayoutId() = R.layout.fragment_hash_tag

    override fun setUp() {
        presenter.onAttach(this)
        // With no argument the tag is empty and the header shows only "#".
        keyHashTag = arguments?.getString(KEY_HASH_TAG) ?: ""
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTitle).apply {
            text = "#${keyHashTag}"
        }
        // Must come before any load, since the lateinit list and adapter are read in
        // getHomePostSuccess.
        initRecyclerView()
        // Handler() binds to the calling thread's looper, so the first load runs on that thread
        // after a 300 ms delay.
        Handler().postDelayed({ refreshList() }, 300)
        initClickListener()
        registerBroadcast()
        // Each emission of reloadScreenLiveData reloads from the first page.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            Log.d("----Screen ", javaClass.simpleName)
            refreshList()
        }
    }

    private fun initClickListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
            .setOnRefreshListener {
                // The spinner is hidden at once; getHomePostSuccess also hides it when data
                // arrives.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false
                refreshList()
            }
        requireView().findViewById<RelativeLayout>(R.id.rlBack).clicks {
            onBackPressed()
        }
    }

    private fun initRecyclerView() {
        listPostHashTag = arrayListOf()
        val layoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerView).layoutManager =
            layoutManager
        hashTagAdapter = HashTagAdapter(listPostHashTag, this)
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerView).adapter =
            hashTagAdapter
        mScrollListener =
            requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)
                .initEndlessScrollListener { _, _, _ ->
                    if (!nextPage.isEmpty()) {
                        presenter.getHashTagPost(keyHashTag, nextPage, true)
                    }
                }
        hashTagAdapter.postHomeClickListener = (object :
            PostView.PostViewPutEventListener {
            override fun clickReaction(post: PostFeed, position: Int) {
                // Stored before the request so postReactionSuccess can find this post even if
                // positions shift meanwhile.
                pendingReactionPosts[position] = post
                // Toggles the current state: a liked post sends UNLIKE, otherwise LIKE.
                if (post.isLiked)
                    presenter.postReaction(
                        post.id,
                        ReactionParam.STATUS.UNLIKE,
                        position
                    )
                else
                    presenter.postReaction(post.id, ReactionParam.STATUS.LIKE, position)
            }

            override fun clickGotoPostDetail(post: PostFeed, position: Int) {
                pushFragment(
                    PostDetailFragment.newInstance(
                        post.id
                    )
                )
            }

            override fun clickShare(post: PostFeed, position: Int) {
                // With a null shareUrl nothing is counted or shared.
                if (post.shareUrl != null) {
                    presenter.countShareStatic(post.id, "POST")
                    ActivityUtils.shareLink(post.shareUrl, context!!)
                }
            }

            override fun clickBookmark(post: PostFeed, position: Int) {
                // Toggles like the reaction: a bookmarked post sends UNBOOKMARK, otherwise
                // BOOKMARK.
                if (post.isBookmark)
                    presenter.postBookmark(
                        post,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.UNBOOKMARK,
                        position
                    )
                else
                    presenter.postBookmark(
                        post,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.BOOKMARK,
                        position
                    )
            }

            override fun clickAvatarUser(user: User) {
                pushFragment(
                    ProfileFragment.newInstance(
                        user.id,
                        user = user
                    )
                )
            }

            override fun clickShowReactionList(postFeed: PostFeed, position: Int) {
                pushFragment(
                    PostDetailLikeFragment.newInstance(
                        postFeed.id
                    )
                )
            }

        })
    }

    /**
     * Home-feed aggregate data has no place on this screen, so the callback does nothing.
     */
    override fun prepareDataHomePostSuccess(
        homePostResponse: FeedResponse?, topFiveResponse: ParentListTopFive?,
        topTenList: com.android.savvycom.mvp.data.network.response.Response<ArrayList<HomeTop10>>,
        listHighlightedPost: ArrayList<PostFeed>
    ) {
    }

    override fun getHomePostSuccess(response: FeedResponse, isLoadMore: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.srlHashTag)?.apply {
            isRefreshing = false
        }
        mScrollListener?.resetState()
        // A refresh replaces the list while load-more appends, e.g. 10 shown plus a 10-post next
        // page gives 20.
        if (!isLoadMore) {
            listPostHashTag.clear()
        }
        listPostHashTag.addAll(response.listFeed)
        hashTagAdapter.notifyDataSetChanged()
        // A null nextPage becomes empty, which stops the scroll listener from requesting more.
        nextPage = response.nextPage ?: ""
    }

    override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
        val target = pendingReactionPosts[position]
        // Matched by identity (===), not by position; if the list was reloaded after the click the
        // old object is gone, index is -1 and the update is skipped.
        val index = hashTagAdapter.listPostHashTag.indexOfFirst { it === target }
        if (index < 0) return
        // The like count is adjusted locally by one instead of being reloaded.
        if (status == ReactionParam.STATUS.LIKE) {
            hashTagAdapter.listPostHashTag[index].isLiked = true
            hashTagAdapter.listPostHashTag[index].likeCount++
        } else {
            hashTagAdapter.listPostHashTag[index].isLiked = false
            hashTagAdapter.listPostHashTag[index].likeCount--
        }
        hashTagAdapter.notifyItemChanged(index)
    }

    override fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS) {
        // Unlike reactions, the row is addressed by the position passed back, not looked up again.
        hashTagAdapter.listPostHashTag[position].isBookmark = status == BookmarkParam.STATUS.BOOKMARK
        hashTagAdapter.notifyItemChanged(position)
    }

    /**
     * Following users does not change this list, so the callback does nothing.
     */
    override fun onFollowSuccess(toUserId: Int, followed: Boolean) {

    }

    private fun refreshList() {
        // Clearing the cursor makes the request fetch the first page, and false makes the result
        // replace the list.
        nextPage = ""
        presenter.getHashTagPost(keyHashTag, nextPage, false)
    }

    /**
     * Errors show only while an activity is present.
     */
    override fun haveError(message: String) {
        activity?.let {
            DialogUtils.getErrorMessageAlertDialog(it, message).show()
        }
    }

    /**
     * The presenter is detached before the superclass teardown; the receiver is unregistered
     * afterwards using baseActivity!!, which must still be set.
     */
    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
        ReceiverUtils.unregisterReceiver(baseActivity!!, broadcastReceiver)
    }

}
