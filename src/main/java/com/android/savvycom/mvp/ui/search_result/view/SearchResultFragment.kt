/*
 * Shows the users matching a search as a paged list. Pages of 15 are requested through the
 * injected presenter, and the results come back through the SearchResultMVPView callbacks. setUp
 * reads the SearchUserParam from the arguments, wires the RecyclerView, the adapter click handlers
 * and swipe refresh, then starts the first load. The isLoading and isLastPage flags are shared by
 * loadData, the scroll listener and onDataResponse, so that requests don't overlap and paging
 * stops at the end. A confirmed follow change updates the adapter, is pushed to the
 * activity-scoped HomeViewModel and is logged as an analytics event.
 */
package com.android.savvycom.mvp.ui.search_result.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileAdapter
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeViewModel
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.PaginationScrollListener
import javax.inject.Inject

class SearchResultFragment : BaseFragment(), SearchResultMVPView {
    companion object {
        /**
         * Stores the parameter under the same bundle key that setUp reads back, so the two keys
         * must stay identical.
         */
        fun newInstance(searchUserParam: SearchUserParam): SearchResultFragment {
            val fragment = SearchResultFragment()

            val bundle = Bundle()
            bundle.putParcelable("SearchUserParam", searchUserParam)
            fragment.arguments = bundle

            return fragment
        }
    }


    /**
     * Attached in onViewCreated and detached in onDestroy; calls made outside that span reach a
     * presenter with no view.
     */
    @Inject
    internal lateinit var presenterResult: SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>


    lateinit var searchUserParam: SearchUserParam

    private val searchAdapter = FollowProfileAdapter()
    private var isLoading = false
    private var isLastPage = false
    private lateinit var homeViewModel: HomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaching before super lets the presenter hold its view before the base class handles
        // the created view.
        presenterResult.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {
        requireView().findViewById<AppHeaderView>(R.id.appHeaderView).setTitle(getString(R.string.search_user_result_title))
        requireView().findViewById<AppHeaderView>(R.id.appHeaderView).setOnBackClickListener { onBackPressed() }
        // The fragment expects to be built through newInstance, because searchUserParam is
        // lateinit and is read on the first load.
        arguments?.apply {
            getParcelable<SearchUserParam?>("SearchUserParam")?.also {
                searchUserParam = it
            }
        }

        // Order matters: refreshList clears the adapter and toggles the swipe layout, so both must
        // be wired first.
        initRecyclerView()
        refreshList()
        setUpHomeViewModel()
        baseActivity?.apply {
            // Each reload event from the activity restarts the list from offset 0.
            reloadScreenLiveData?.observerLiveData(this@SearchResultFragment) {
                Log.d("----Screen ", this@SearchResultFragment.javaClass.simpleName)
                refreshList()
            }
        }
    }

    private fun setUpHomeViewModel() {
        if (activity != null) {
            // Uses activity scope so that other screens sharing this HomeViewModel see follow
            // changes made here.
            homeViewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
        }
    }
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
                ?.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                    override fun isLastPage(): Boolean = isLastPage

                    override fun isLoading(): Boolean = isLoading

                    override fun loadMoreItems() {
                        loadData()
                    }
                })

        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult).apply {
            this.layoutManager = layoutManager
        }

        searchAdapter.apply {
            setOnUserClickListener { user: User ->
                pushFragment(
                        ProfileFragment.newInstance(
                                idUser = user.id,
                                user = user
                        )
                )
            }
            setOnFollowClickListener { user: User ->
                presenterResult.followUser(
                        toUserId = user.id,
                        follow = !user.followed
                )
            }
            setOnSuperfanzClickListener { user: User ->
                AnalyticsManager.logEvent("VIP_CLICK") {
                    addParameter("ScreenName", "Search")
                    addParameter("VipUserID", user.id)
                }
                pushFragment(
                        TierSelectFragment.newInstance(user)
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult).adapter = searchAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag).setOnRefreshListener {
            refreshList()
        }

        context?.let {
            val color = ContextCompat.getColor(it, R.color.charcoalGrey)
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
                    .setColorSchemeColors(color)
        }
    }

    private fun refreshList() {
        loadData(false)
    }

    private fun loadData(isLoadMore: Boolean = true) {
        // A refresh asked for while a page is loading is dropped, not queued.
        if (isLoading) {
            return
        }
        // A refresh resets paging and empties the list, so the offset below starts again at 0.
        if (!isLoadMore) {
            isLastPage = false
            searchAdapter.clearData()
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
                    .isRefreshing = true
        }
        isLoading = true
        // The offset is the number of items already shown. For example, after two full pages (30
        // items) the next request asks for offset 30.
        val currentPage = searchAdapter.itemCount
        presenterResult.searchUser(
                limit = 15,
                offset = currentPage,
                searchUserParam = searchUserParam
        )
    }

    override fun shouldReloadDataAfterLogin() {
        refreshList()
    }

    override fun onDataResponse(responseData: List<User>?) {
        // The loading flag is cleared even when the response is null, so paging can continue.
        isLoading = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
                .isRefreshing = false

        responseData?.apply {
            // A short page marks the end. For example, 9 results at offset 30 stop paging, while a
            // full 15 keeps it going; a total that is an exact multiple of 15 therefore ends with
            // one empty request.
            if (this.size < 15) {
                isLastPage = true
            }

            searchAdapter.addData(ArrayList(this))
        }

        // The no-result text shows only when the list as a whole is empty, not when one page is.
        requireView().findViewById<TextView>(R.id.tvNoResult).visible(searchAdapter.itemCount == 0)
    }

    override fun onFollowSuccess(
            toUserId: Int,
            follow: Boolean
    ) {
        searchAdapter.changeFollow(
                toUserId = toUserId,
                isFollowed = follow
        )
        // Posts a User carrying only the id and the follow state to the shared view model.
        homeViewModel.followUser.value = User(id = toUserId, followed = follow)

        if (follow) {
            AnalyticsManager.logEvent("FOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", "Search")
            }
        } else if (!follow) {
            AnalyticsManager.logEvent("UNFOLLOW_USER") {
                addParameter("UserTargetID", toUserId)
                addParameter("ScreenName", "Search")
            }
        }
    }

    override fun haveError(message: String) {
        activity?.apply {
            // The dialog is shown only while the fragment has an activity.
            DialogUtils.getErrorMessageAlertDialog(this, message).show()
        }
    }

    override fun onDestroy() {
        presenterResult.onDetach()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }
}
