/*
 * Declares the data calls the news feed home screen needs, each returning an RxJava Observable of
 * a Response wrapper: top creators, paged post and bookmark feeds, highlighted posts, and
 * country-specific top-ten and top-five lists. Implementations decide where the data comes from;
 * nothing here subscribes or picks threads.
 */
package com.android.savvycom.mvp.ui.news_feeds.interactor

import com.android.savvycom.mvp.data.network.request.ListTopCreatorParam
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

import java.util.ArrayList

interface HomeFeedMVPInteractor : MVPInteractor {
    fun getListTopCreator(param: ListTopCreatorParam,type:String): Observable<Response<ArrayList<User>>>
    /**
     * Takes nextPage before type, the reverse of getBookmarkList, so callers must watch the
     * argument order.
     */
    fun getPostFeeds(nextPage: String, type: String): Observable<Response<FeedResponse>>
    fun getBookmarkList(type: String, nextPage: String): Observable<Response<BookmarkListResponse>>
    fun getListHighlightedPost(countryCode:String): Observable<Response<ArrayList<PostFeed>>>
    fun getTopTenFan(country: String): Observable<Response<ArrayList<HomeTop10>>>
    fun getTopFiveHome(country: String): Observable<Response<ParentListTopFive>>
}
