/*
 * Hosts the bookmark screen: a header with a back action and a two-tab pager for posts and events.
 * setUp attaches the presenter, builds the header and tabs, then requests data after a delay. The
 * presenter replies through showEvents, which passes both responses to the pager adapter.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter
import kotlinx.android.synthetic.main.fragment_bookmark.*
import javax.inject.Inject

class BookmarkFragment : BaseFragment(), BookmarkView {

    @Inject
    lateinit var presenter: BookmarkPresenter
    private lateinit var mPagerAdapter: BookmarkPagerAdapter

    companion object {
        fun newInstance(): BookmarkFragment {
            return BookmarkFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmark
    }

    override fun setUp() {
        presenter.onAttach(this)
        initViews()
        // The request runs 500 ms later on the current thread's looper, after initViews has built
        // the pager adapter.
        Handler().postDelayed({
            presenter.prePairData("")
        }, 500)
    }

    override fun showEvents(
        postResponse: BookmarkListResponse, eventResponse: BookmarkListResponse
    ) {
        mPagerAdapter.setData(postResponse, eventResponse)
    }

    private fun initViews() {
        hbBookmark.setTitle(getString(R.string.bookmarked))
        hbBookmark.setOnBackClickListener {
            this.onBackPressed()
        }
        initTabLayout()
    }

    private fun initTabLayout() {
        activity?.let {
            // A limit equal to the tab count keeps both tab fragments alive while switching tabs.
            // The event tab therefore keeps its list and page token.
            viewPager.offscreenPageLimit = BookmarkPagerAdapter.TAB_COUNT
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only
            // the visible tab is resumed.
            mPagerAdapter = BookmarkPagerAdapter(it.supportFragmentManager, 1)
            viewPager.adapter = mPagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // Titles are set after setupWithViewPager has created the tabs: index 0 is posts and
            // index 1 is events.
            tabLayout.setTabTitle(0, getString(R.string.tablayout_posts))
            tabLayout.setTabTitle(1, getString(R.string.event))
            tabLayout.selectTab(0)
        }
    }

}
