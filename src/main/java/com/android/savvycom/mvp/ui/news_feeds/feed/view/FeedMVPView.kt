/*
 * Declares the success callbacks the feed screen receives for feed pages, top creators, reactions,
 * bookmarks and bookmark lists, on top of the shared MVPView contract.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface FeedMVPView : MVPView {
    fun getListPostFeedSuccess(response: FeedResponse, isLoadMore: Boolean)
    fun getListTopCreatorSuccess(users: ArrayList<User>)
    /**
     * Reaction and bookmark results carry a list position, and a bookmark result also carries the
     * PostFeed item.
     */
    fun postReactionSuccess(position: Int, status: ReactionParam.STATUS)
    fun postBookmarkSuccess(item: PostFeed, position: Int, type: BookmarkParam.STATUS)
    fun getListBookmarkSuccess(response: BookmarkListResponse, isLoadMore: Boolean)
}
