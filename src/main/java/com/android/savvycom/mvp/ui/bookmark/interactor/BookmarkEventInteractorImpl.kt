/*
 * Turns one page of the bookmark list from AppApi into app-level EventDetail objects plus the
 * token for the next page.
 */
package com.android.savvycom.mvp.ui.bookmark.interactor

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class BookmarkEventInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), BookmarkEventInteractor {

    override fun getBookmarkEvent(
        type: String,
        nextPage: String
    ): Observable<Pair<ArrayList<EventDetail>, String>> {
        // Bookmarks with a null event are skipped. A failed request, or a cast that throws because
        // the event is not an EventDetailRes, reaches the caller as onError.
        return appApi.getBookmarkList(type, nextPage)
            .map { res: Response<BookmarkListResponse> ->
                val listBookmark = res.data?.listBookmark ?: arrayListOf()
                // For example, a page with three bookmarks where one has a null event gives two
                // entries here, in the server's order.
                val listEvent = arrayListOf<EventDetail>()

                for (bookmark in listBookmark) {
                    if (bookmark.event != null) {
                        val resEvent = bookmark.event as EventDetailRes
                        listEvent.add(EventDetail.convertFromEventDetail(resEvent))
                    }
                }
                // A missing nextPage becomes an empty string, so callers receive a String and
                // never null.
                Pair<ArrayList<EventDetail>, String>(
                    ArrayList(listEvent),
                    res.data?.nextPage ?: ""
                )
            }
    }
}
