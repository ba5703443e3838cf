/*
 * Callback through which the presenter hands the bookmark screen the post and event responses
 * together.
 */
package com.android.savvycom.mvp.ui.bookmark.view

import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.ui.base.view.MVPView

interface BookmarkView : MVPView {

    fun showEvents(postResponse: BookmarkListResponse, eventResponse: BookmarkListResponse)
}
