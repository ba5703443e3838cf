/*
 * Shows the home feed: a RecyclerView whose HomeAdapter shares the listPostHome list with this
 * fragment, filled from presenter callbacks. setUp attaches the presenter, resolves the country
 * filter, builds the list and then asks for data. Swipe, country change, login, screen reload and
 * tier payment all reload through refreshList, which clears the nextPage cursor.
 * prepareDataHomePostSuccess rebuilds the list with header rows mixed into the posts, and
 * getHomePostSuccess replaces or extends it page by page. Like and bookmark results come back by
 * list position.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseTabFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HighLightedPostAdapter
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeAdapter
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeContentCategoryAdapter
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeTop10Adapter
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.news_feeds.popup.PopupWindowUtils
import com.android.savvycom.mvp.ui.notification.NotificationFragment
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.search.view.SearchFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import com.android.savvycom.mvp.widget.clicks
import com.jakewharton.rxbinding3.view.clicks

import java.util.ArrayList

import javax.inject.Inject

/**
 * setUp must run initCountrySortSelect first, because initClickListener and refreshList both read
 * countrySortSelected.
 */
class HomeFragment : BaseTabFragment(), HomeMVPView {
    @Inject
    internal lateinit var presenter: HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    private lateinit var countrySortSelected: Country
    private lateinit var listPostHome: ArrayList<PostFeed>
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Holds the post that was clicked at each adapter position until the server answers. A second
     * click at the same position before the answer replaces the earlier entry.
     */
    private val pendingReactionPosts = HashMap<Int, PostFeed>()
    /**
     * Empty means there are no more pages, and the endless scroll listener then stops asking for
     * more.
     */
    private var nextPage: String = ""
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var tierSharedViewModel: TierSharedViewModel
    /**
     * Set to true before every refresh that comes from a swipe or a payment. Nothing in this class
     * reads it.
     */
    private var isTrackingReset: Boolean = false

    override fun shouldReloadDataAfterLogin() {
        refreshList()
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first open.
        AnalyticsManager.logEvent("HOME_OPEN")
    }

    override fun setUp() {
        presenter.onAttach(this)

        initCountrySortSelect()
        initRecyclerView()
        // Runs after initRecyclerView, so homeAdapter and mScrollListener exist before any
        // presenter callback can use them.
        refreshList()
        initClickListener()
        setupTierSharedData()

        setUpBaseEditProfileData()

        // Any reload signal from the host activity refetches from the first page.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            refreshList()
        }

        (baseActivity as MainActivity).badgeNotificationLiveData.observerLiveData(this) { numberNotification ->
            requireView().findViewById<AppCompatTextView?>(R.id.tvCountUnreadNotification)?.text = numberNotification
            // The badge shows only for a positive count, so "3" shows it while "" or "0" hides it.
            // The isEmpty check comes first, so toInt is never called on an empty string.
            requireView().findViewById<AppCompatTextView?>(R.id.tvCountUnreadNotification)?.visible(!TextUtils.isEmpty(numberNotification) && numberNotification.toInt() > 0)
        }
    }

    private fun setUpBaseEditProfileData() {
        // The model is scoped to the activity, so follow changes made on other screens reach this
        // list. The !! throws if the fragment is not attached to an activity.
        homeViewModel = baseActivity?.run {
            ViewModelProviders.of(this).get(HomeViewModel::class.java)
        }!!.apply {
            followUser.observe(this@HomeFragment, object : Observer<User> {
                override fun onChanged(followUser: User) {
                    // Same update as onFollowSuccess, but fed by the shared model instead of this
                    // screen's own follow request.
                    homeAdapter.updateFollowUserTop5(followUser.id, followUser.followed)
                }
            })
        }
    }

    private fun setupTierSharedData() {
        val fragment = this@HomeFragment
        val activity = baseActivity!!
        tierSharedViewModel = ViewModelProviders.of(activity).get(TierSharedViewModel::class.java)
                .apply {
                    paymentSuccessful.observe(fragment, object : Observer<Tier> {
                        override fun onChanged(t: Tier) {
                            // After a successful tier payment, the spinner is stopped and the
                            // whole home list is refetched.
                            requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false
                            isTrackingReset = true
                            refreshList()
                        }
                    })
                }
    }

    private fun initClickListener() {
        // The spinner is hidden at once, since the reload shows its own progress and hideProgress
        // clears it again later.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false;
            isTrackingReset = true
            refreshList()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSort).text = countrySortSelected.name

        requireView().findViewById<LinearLayout>(R.id.llSortHome).clicks {
            PopupWindowUtils.showPopupSortHome(requireView().findViewById<LinearLayout>(R.id.llSortHome))
        }

        requireView().findViewById<RelativeLayout>(R.id.btnSearchPeople).clickDelayNoLogin(delayTime = 2000L).subscribe {
            pushFragment(SearchFragment.newInstance())
        }

        requireView().findViewById<RelativeLayout>(R.id.btnNotification).clickDelay {
            // With no account, a broadcast is sent instead of opening notifications.
            if (AccountManager.account == null) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                pushFragment(NotificationFragment.newInstance())
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.imgMenuHamburger).clicks().subscribe {
            (activity as MainActivity).openDrawerLayout()
        }
    }

    private fun initCountrySortSelect() {
        // A user who came in through mFromSkip uses the country chosen in AccountManager; others
        // use their profile's country. Both fall back to an empty Country.
        countrySortSelected = if ((activity as MainActivity).mFromSkip) AccountManager.selectedCountry
                ?: Country() else AccountManager.account?.user?.country ?: Country()
        // The popup callback updates the label and the stored country, then reloads, so later
        // load-more pages use the new code.
        PopupWindowUtils.initPopupSortHome(baseActivity!!) { country ->
            AnalyticsManager.logEvent("HOME_CHANGE_COUNTRY"
            ) {
                addParameter("CountryCode", country.code)
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvSort).text = country.name
            countrySortSelected = country
            refreshList()
        }
    }

    private fun initRecyclerView() {
        listPostHome = ArrayList()
        val linearLayoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerView).layoutManager = linearLayoutManager
        homeAdapter = HomeAdapter(listPostHome, this)
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerView).adapter = homeAdapter
        // Post changes published app-wide through MvpApp are pushed into matching rows. Null
        // values are ignored.
        MvpApp.updatePostLiveData.observe(this, Observer {
            if (it != null) {
                homeAdapter.updateItemObserver(it)
            }
        })

        // The callback fires as the user nears the end of the list. It only asks for more while a
        // nextPage cursor is held.
        mScrollListener = requireView().findViewById<RecyclerView>(R.id.homeRecyclerView).initEndlessScrollListener { _, _, _ ->
            if (!TextUtils.isEmpty(nextPage)) {
                // Passes true as the load-more flag, so getHomePostSuccess appends rather than
                // replaces.
                presenter.getHomePost(countrySortSelected.code, nextPage, true)
            }
        }

        homeAdapter.highlightedPostListener = (object : HighLightedPostAdapter.ClickHighlightedPostListener {
            override fun onClickAvatar(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id, user = user))
            }

            override fun onClickOpenPostDetail(id: String) {
                AnalyticsManager.logEvent("HOME_HIGHLIGHTED_POST_CLICK"
                ) {
                    addParameter("PostID", id)
                }
                pushFragment(PostDetailFragment.newInstance(id))
            }

        })
        homeAdapter.discoverItemClickListener = (object : HomeContentCategoryAdapter.DiscoverClickListener {
            override fun onDiscoverItemClick(position: Int, contentCategory: ContentCategories) {
                AnalyticsManager.logEvent("HOME_DISCOVER_CLICK"
                ) {
                    addParameter("CategoryID", contentCategory.id)
                }
                mFragmentNavigation.pushFragment(SearchFragment.newInstance(contentCategory.id))
            }
        })

        homeAdapter.postHomeClickListener = (object : PostView.PostViewPutEventListener {
            override fun clickReaction(postFeed: PostFeed, position: Int) {
                // The post is saved before the request, so postReactionSuccess can update the same
                // object even if the list changes meanwhile.
                pendingReactionPosts[position] = postFeed
                if (postFeed.isLiked)
                    // Acts as a toggle: a liked post sends UNLIKE, otherwise it sends LIKE. The
                    // local state waits for the server's answer.
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.UNLIKE, position)
                else
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.LIKE, position)
            }

            override fun clickGotoPostDetail(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailFragment.newInstance(postFeed.id))
            }

            override fun clickShare(postFeed: PostFeed, position: Int) {
                if (postFeed.shareUrl != null) {
                    // Share count is only reported for a logged-in user
                    AccountManager.account?.user?.id?.let {
                        presenter.countShareStatic(postFeed.id, "POST")
                    }
                    // Sharing happens only when shareUrl is set, whether or not the count was
                    // reported. It uses context!!, which throws if the fragment is detached.
                    ActivityUtils.shareLink(postFeed.shareUrl, context!!)
                }
            }

            override fun clickBookmark(postFeed: PostFeed, position: Int) {
                if (postFeed.isBookmark)
                    // Also a toggle. The result arrives in postBookmarkSuccess by position.
                    presenter.postBookmark(postFeed, BookmarkParam.TYPE.POST.name, BookmarkParam.STATUS.UNBOOKMARK, position)
                else
                    presenter.postBookmark(postFeed, BookmarkParam.TYPE.POST.name, BookmarkParam.STATUS.BOOKMARK, position)
            }

            override fun clickAvatarUser(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id, user = user))
            }

            override fun clickShowReactionList(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailLikeFragment.newInstance(postFeed.id))
            }
        })

        homeAdapter.clickTop10Listener = (object : HomeTop10Adapter.ClickTop10Listener {
            override fun onClickTop10Item(fanzId: Int) {
                AnalyticsManager.logEvent("HOME_TOP_10_FANZ_CLICK"
                ) {
                    addParameter("Top10UserID", fanzId)
                }
                pushFragment(ProfileFragment.newInstance(fanzId))
            }
        })

        homeAdapter.clickTop5Listener = (object : HomeTop5View.ClickTop5Listener {
            override fun onClickTop5Item(fanzId: Int) {
                AnalyticsManager.logEvent("HOME_TOP_5_CLICK"
                ) {
                    addParameter("Top5UserID", fanzId)
                }
                pushFragment(ProfileFragment.newInstance(fanzId))
            }

            override fun onClickTop5SuperFan(user: User) {
                AnalyticsManager.logEvent("VIP_CLICK"
                ) {
                    addParameter("ScreenName", "Home")
                    addParameter("VipUserID", user.id)
                }
                pushFragment(TierSelectFragment.newInstance(user))
            }

            override fun onClickFollowUser(item: HomeTop10) {
                // Asks for the opposite of the row's current followed state. The row is updated
                // only in onFollowSuccess.
                presenter.followUser(item.user.id, item.followed.not())
            }


        })
    }

    override fun prepareDataHomePostSuccess(homePostResponse: FeedResponse?, topFiveResponse: ParentListTopFive?, topTenList: Response<ArrayList<HomeTop10>>, listHighlightedPost: ArrayList<PostFeed>) {
        // Every expandable section is collapsed, so a rebuilt list always starts folded.
        homeAdapter.isExpandTopTen = false
        homeAdapter.isExpandNovaTopFive = false
        homeAdapter.isExpandStartTopFive = false
        homeAdapter.isExpandCreatorTopFive = false
        // The list is rebuilt in place, because HomeAdapter holds this same ArrayList.
        listPostHome.clear()

        // Header rows are marked by typePostHome: 0 for discover, 1 for highlighted, 2 for top
        // five and 6 for top ten. Feed posts keep their own type.
        val postTypeDiscover = PostFeed()
        postTypeDiscover.typePostHome = 0
        postTypeDiscover.listContentCategory = AccountManager.contentCategories
        listPostHome.add(postTypeDiscover)

        val postTypeHighlighted = PostFeed()
        postTypeHighlighted.typePostHome = 1
        postTypeHighlighted.listHighlightPost = listHighlightedPost
        listPostHome.add(postTypeHighlighted)

        val postTypeTopFive = PostFeed()
        postTypeTopFive.typePostHome = 2
        // A null top-five response becomes an empty one, so the row is always present.
        postTypeTopFive.parentListTopFive = topFiveResponse ?: ParentListTopFive()
        listPostHome.add(postTypeTopFive)

        // The first three feed posts go before the top-ten row and the rest after it. For 5 posts
        // the order is discover, highlighted, top five, posts 0–2, top ten, posts 3–4, which makes
        // 9 rows.
        homePostResponse?.listFeed?.forEachIndexed { index, postFeed ->
            if (index < 3) listPostHome.add(postFeed)
        }

        val postTypeTopTen = PostFeed()
        postTypeTopTen.typePostHome = 6
        // Missing top-ten data gives an empty list instead of leaving the row out.
        postTypeTopTen.listTopTenPost = topTenList.data ?: arrayListOf()
        listPostHome.add(postTypeTopTen)

        homePostResponse?.listFeed?.forEachIndexed { index, postFeed ->
            if (index >= 3) listPostHome.add(postFeed)
        }

        homeAdapter.notifyDataSetChanged()
        // The scroll listener is reset after a full rebuild, so it counts from the new list's
        // start.
        mScrollListener?.resetState()
        // A null cursor becomes "", which turns off load-more until the next refresh.
        nextPage = homePostResponse?.nextPage ?: ""

    }

    override fun showError(msg:String) {
        super.showError(msg)
        // Stops the pull-to-refresh spinner on failure as well, so it never stays stuck.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false
    }

    override fun hideProgress() {
        super.hideProgress()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false
    }

    override fun getHomePostSuccess(response: FeedResponse, isLoadMore: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).isRefreshing = false
        // The scroll listener is reset on every page.
        mScrollListener?.resetState()
        if (!isLoadMore) {
            // A non-load-more result replaces the whole list, header rows included, with only this
            // page's posts.
            listPostHome.clear()
            listPostHome.addAll(response.listFeed)
            homeAdapter.notifyDataSetChanged()
        } else {
            // Insertion starts at the adapter count taken before the append, so only the new rows
            // are announced.
            val lastPosition = homeAdapter.itemCount
            listPostHome.addAll(response.listFeed)
            homeAdapter.notifyItemRangeInserted(lastPosition, response.listFeed.size)
        }
        nextPage = response.nextPage ?: ""
    }

    override fun onFollowSuccess(toUserId: Int, followed: Boolean) {
        homeAdapter.updateFollowUserTop5(toUserId, followed)
    }

    /**
     * The post recorded at click time for this position is changed in place, so a list rebuilt
     * while the request is in flight cannot redirect the update. The like state changes only
     * after the server confirms, never optimistically.
     */
    override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
        // Nothing happens if no post is pending for this position, for example when a later answer
        // arrives for an entry an earlier answer already took.
        val post = pendingReactionPosts.remove(position) ?: return
        if (status == ReactionParam.STATUS.LIKE) {
            post.isLiked = true
            // The count moves by one in step with the confirmed status, for example 10 likes
            // becomes 11 on LIKE or 9 on UNLIKE.
            post.likeCount++
        } else {
            post.isLiked = false
            post.likeCount--
        }
        AnalyticsManager.logEvent("POST_LIKE"
        ) {
            addParameter("PostID", post.id)
            addParameter("IsLike", status.name)
            addParameter("PostType", EventHelper.getPostType(post))
        }
        // Publishes the changed post app-wide, so other screens showing it can update.
        MvpApp.setCurrentPostFeed(post)
    }

    override fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS) {
        // Unlike reactions, this changes whatever row is at position in the adapter's list when
        // the answer arrives. The post argument is not read.
        homeAdapter.listPostHome[position].isBookmark = status == BookmarkParam.STATUS.BOOKMARK
        AnalyticsManager.logEvent("POST_BOOKMARK"
        ) {
            addParameter("PostID", homeAdapter.listPostHome[position].id)
            addParameter("IsBookmark", status.name)
            addParameter("PostType", EventHelper.getPostType(homeAdapter.listPostHome[position]))
        }
        MvpApp.setCurrentPostFeed(homeAdapter.listPostHome[position])
    }

    private fun refreshList() {
        // Clearing the cursor first means a refresh always fetches the first page, and no stale
        // cursor survives if the request fails.
        nextPage = ""
        presenter.prepareDataHomePost(countrySortSelected.code, nextPage)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun haveError(message: String) {
        // The dialog is shown only while the fragment has an activity.
        activity?.let { DialogUtils.getErrorMessageAlertDialog(it, message).show() }
    }

    override fun onDestroy() {
        // The presenter is detached before the base teardown, so it stops calling back into this
        // view.
        presenter.onDetach()
        super.onDestroy()
    }
}
