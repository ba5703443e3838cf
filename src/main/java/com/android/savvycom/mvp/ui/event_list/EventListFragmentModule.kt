/*
 * Dagger module that binds the event list interactor and presenter interfaces to their
 * implementations. Dagger builds each implementation through its @Inject constructor and hands it
 * out typed as the interface.
 */
package com.android.savvycom.mvp.ui.event_list

import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractorImpl
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class EventListFragmentModule {

    @Provides
    fun provideEventListInteractor(interactor: EventListInteractorImpl):
            EventListInteractor = interactor

    /**
     * Consumers inject EventListPresenter and receive the EventListPresenterImpl instance that
     * Dagger built.
     */
    @Provides
    fun provideEventListPresenter
                (presenter: EventListPresenterImpl): EventListPresenter = presenter

}
