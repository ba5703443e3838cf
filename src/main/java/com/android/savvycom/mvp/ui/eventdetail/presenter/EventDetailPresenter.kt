/*
 * Lists what the event detail view can ask its presenter to do: load an event, or toggle the going
 * and bookmark states, each toggle taking a callback that runs when the request succeeds.
 */
package com.android.savvycom.mvp.ui.eventdetail.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailView

interface EventDetailPresenter : MVPPresenter<EventDetailView, EventDetailInteractor> {

    fun getEventDetail(eventId: String)

    fun markEventAsGoing(eventId: String, isGoing: Boolean, success: () ->Unit)

    fun bookmarkEvent(eventId: String, isBookmark: Boolean, success: () ->Unit)
}
