/*
 * Declares the callbacks a presenter uses to toggle a progress indicator and to show three event
 * lists, each either appended as a further page or loaded fresh.
 */
package com.android.savvycom.mvp.ui.event_list.view

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.baseeventlistview.BaseEventListView

import java.util.ArrayList

interface EventListView : BaseEventListView {
    fun showProgress(isShown: Boolean)
    fun showMyEvent(data: ArrayList<EventDetail>, isLoadMore: Boolean)
    /**
     * isHaveMore tells the view whether another page can still be requested.
     */
    fun showSuperFanzOfEvent(
        data: ArrayList<EventDetail>, isLoadMore: Boolean, isHaveMore: Boolean
    )

    fun showYouMayLikeEvent(
        data: ArrayList<EventDetail>, isLoadMore: Boolean, isHaveMore: Boolean
    )
}
