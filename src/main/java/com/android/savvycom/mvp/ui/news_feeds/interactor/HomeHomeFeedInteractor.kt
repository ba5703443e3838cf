/*
 * Implements HomeFeedMVPInteractor by forwarding each call to the appApi it inherits from
 * BaseInteractor and returning that Observable unchanged. It adds no caching, mapping or
 * threading, so scheduling and error handling fall to whoever subscribes. Instances are built by
 * dependency injection from the preferences and the API, both passed on to BaseInteractor.
 */
package com.android.savvycom.mvp.ui.news_feeds.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.ListTopCreatorParam
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class HomeHomeFeedInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper),
    HomeFeedMVPInteractor {

    override fun getListTopCreator(param: ListTopCreatorParam, type: String): Observable<Response<ArrayList<User>>> {
        return appApi.getListTopCreator(param, type)
    }

    override fun getPostFeeds(nextPage: String, type: String): Observable<Response<FeedResponse>> {
        // The interface method receives nextPage first, but appApi.getPostFeeds takes type first,
        // so the arguments are swapped here to match; changing either order alone would send the
        // page token as the type.
        return appApi.getPostFeeds(type, nextPage)
    }

    override fun getBookmarkList(type: String, nextPage: String): Observable<Response<BookmarkListResponse>> {
        return appApi.getBookmarkList(type, nextPage)
    }

    override fun getListHighlightedPost(countryCode: String): Observable<Response<ArrayList<PostFeed>>> {
        // Forwards to appApi.getListHightlightedPost, whose name is spelled differently from this
        // method's.
        return appApi.getListHightlightedPost(countryCode)
    }

    override fun getTopTenFan(country: String): Observable<Response<ArrayList<HomeTop10>>> {
        return appApi.getTopTenFan(country)
    }

    override fun getTopFiveHome(country: String): Observable<Response<ParentListTopFive>> {
        return appApi.getTopFiveHome(country)
    }


}
