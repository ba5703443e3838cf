/*
 * Declares the callbacks a home feed presenter uses to send results back to its view, on top of
 * MVPView. Feed pages, reactions, bookmarks, follows and the combined first load each have their
 * own method, and failures arrive as a String through haveError.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.view.MVPView

interface HomeMVPView : MVPView {
    fun getHomePostSuccess(baseResponse: FeedResponse, isLoadMore : Boolean)

    fun postReactionSuccess(position: Int, status: ReactionParam.STATUS)
    /**
     * Receives both the post and its position, while postReactionSuccess gets only the position.
     */
    fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS)

    fun onFollowSuccess(userId: Int, status: Boolean)

    fun haveError(error: String)

    /**
     * Delivers four home sections in one call. baseResponse and listTopFive may be null, while
     * top10 and listHighlightPost are non-null, so the view must handle the two nullable sections
     * being absent.
     */
    fun prepareDataHomePostSuccess(
        baseResponse: FeedResponse?,
        listTopFive: ParentListTopFive?,
        top10: Response<ArrayList<HomeTop10>>,
        listHighlightPost: ArrayList<PostFeed>
    )
}
