/*
 * Presenter contract for the feed screen. It loads paged posts, top creators and bookmarks, and it
 * sends reactions, share counts and bookmark changes. The position arguments and isLoadMore flags
 * are not request data and are handed back to the view with the matching result.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor

interface FeedMVPPresenter<V: FeedMVPView, I: HomeFeedMVPInteractor> : MVPPresenter<V, I> {
    fun getPostFeeds(nextPage: String, type: String, isLoadMore: Boolean)
    fun getListTopCreator(type: String)
    fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int)
    fun countShareStatic(referenceId: String, type: String)
    fun postBookmark(post: PostFeed, type: String, status: BookmarkParam.STATUS, position: Int)
    fun getBookmarkList(type: String, nextPage: String, isLoadMore: Boolean)
}
