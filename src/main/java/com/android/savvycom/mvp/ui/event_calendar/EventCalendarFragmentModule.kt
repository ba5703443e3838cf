/*
 * Binds the event calendar's interactor and presenter interfaces to their implementations. Each
 * implementation is taken as a parameter, so Dagger must be able to build it itself and then hands
 * it out unchanged wherever the interface is requested.
 */
package com.android.savvycom.mvp.ui.event_calendar

import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractorImpl
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenter
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class EventCalendarFragmentModule {
    @Provides
    fun provideEventCalendarInteractor(interactor: EventCalendarInteractorImpl): EventCalendarInteractor
            = interactor

    @Provides
    fun provideEventCalendarPresenter(presenter: EventCalendarPresenterImpl): EventCalendarPresenter
            = presenter
}
