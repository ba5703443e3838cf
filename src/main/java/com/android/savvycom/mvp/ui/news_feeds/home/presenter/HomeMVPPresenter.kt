/*
 * Declares the home news-feed presenter contract: loading the first feed page together with
 * top-five, top-ten and highlighted lists, paging home or hashtag posts, and sending reaction,
 * bookmark, follow and share-count requests. Implementations are tied to a HomeMVPView and
 * HomeFeedMVPInteractor through MVPPresenter's type parameters.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor

interface HomeMVPPresenter<V : HomeMVPView, I : HomeFeedMVPInteractor> : MVPPresenter<V, I> {
    fun getHomePost(countryCode: String, nextPage: String, isLoadMore: Boolean)
    fun prepareDataHomePost(countryCode: String, nextPage: String)
    fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int)
    fun postBookmark(
        post: PostFeed,
        type: String,
        status: BookmarkParam.STATUS,
        position: Int
    )

    fun getHashTagPost(tagKey: String, nextPage: String, isLoadMore: Boolean)
    fun followUser(toUserId: Int, follow: Boolean)
    fun countShareStatic(referenceId: String, type: String)
}
