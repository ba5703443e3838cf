/*
 * Adds to the base event-list interactor one call that loads a page of bookmarked events.
 */
package com.android.savvycom.mvp.ui.bookmark.interactor

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractor

import io.reactivex.Observable

interface BookmarkEventInteractor : BaseEventListInteractor {
    /**
     * The result pairs the page's events with the token for the next page.
     */
    fun getBookmarkEvent(
        type: String,
        nextPage: String
    ): Observable<Pair<ArrayList<EventDetail>, String>>
}
