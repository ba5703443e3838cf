/*
 * Presenter contract for fetching bookmarked events page by page.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter

import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenter
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventView

interface BookmarkEventPresenter : BaseEventListPresenter<BookmarkEventView, BookmarkEventInteractor> {
    /**
     * Omitting nextPage passes null, which the implementation sends as an empty string.
     */
    fun getBookmarkEvent(type: String, nextPage: String? = null)
}
