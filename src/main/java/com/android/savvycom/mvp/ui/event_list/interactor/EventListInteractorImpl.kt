/*
 * Event list interactor that Dagger creates through its injected constructor. It forwards the
 * preferences and API helper to the base implementation and adds no behaviour of its own.
 */
package com.android.savvycom.mvp.ui.event_list.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractorImpl
import javax.inject.Inject

class EventListInteractorImpl @Inject constructor(
        preferenceHelper: MvpPreferences,
        apiHelper: AppApi)
    : BaseEventListInteractorImpl(preferenceHelper, apiHelper), EventListInteractor
