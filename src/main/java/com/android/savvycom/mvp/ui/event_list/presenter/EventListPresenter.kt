/*
 * Presenter contract for the event list screen, bound to EventListView and EventListInteractor.
 * Most fetches page by limit and offset and carry an isLoadMore flag.
 */
package com.android.savvycom.mvp.ui.event_list.presenter

import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenter
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor
import com.android.savvycom.mvp.ui.event_list.view.EventListView

interface EventListPresenter : BaseEventListPresenter<EventListView, EventListInteractor> {

    fun getMyEvent(limit: Int, offset: Int, isLoadMore: Boolean)

    fun getEventByUser(userId: Int, limit: Int, offset: Int, isLoadMore: Boolean)

    /**
     * Unlike the other fetches, takes no paging arguments or isLoadMore flag.
     */
    fun getUpcomingEvent()

    fun getYouMayLikeEvent(limit: Int, offset: Int, isLoadMore: Boolean)

    fun getSuperFanzOfEvent(limit: Int, offset: Int, isLoadMore: Boolean)

}
