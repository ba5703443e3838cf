/*
 * Adds two event actions to the presenter contract, marking an event as going and bookmarking it,
 * each taking the new state as a flag and a callback for success.
 */
package com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.base.view.MVPView

interface BaseEventListPresenter<V : MVPView, I : MVPInteractor> : MVPPresenter<V, I> {

    fun markEventAsGoing(
        eventId: String,
        isGoing: Boolean,
        success: () -> Unit
    )

    fun
            bookmarkEvent(
        eventId: String,
        isBookmark: Boolean,
        success: () -> Unit
    )
}
