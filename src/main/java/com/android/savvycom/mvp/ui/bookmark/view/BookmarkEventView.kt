/*
 * Lets the presenter deliver one page of bookmarked events with its next-page token, and toggle
 * the loading indicator.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.baseeventlistview.BaseEventListView

interface BookmarkEventView : BaseEventListView {
    fun onGetBookmarkEventSuccess(data: ArrayList<EventDetail>, nextPage: String)
    fun showProgress(isShown: Boolean)
}
