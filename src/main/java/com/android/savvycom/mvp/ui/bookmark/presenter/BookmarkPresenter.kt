/*
 * Presenter contract for the bookmark screen, whose single call loads bookmark data for a given
 * next-page value.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkView

interface BookmarkPresenter : MVPPresenter<BookmarkView, BookmarkInteractor> {
    fun prePairData(nextPage: String)
}
