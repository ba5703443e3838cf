/*
 * Binds the event detail presenter and interactor interfaces to their implementations for Dagger.
 * Classes that ask for an interface receive the Impl instance, which Dagger builds through its
 * @Inject constructor.
 */
package com.android.savvycom.mvp.ui.eventdetail

import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractorImpl
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class EventDetailFragmentModule {

    @Provides
    fun provideEventDetailPresenter(presenter: EventDetailPresenterImpl): EventDetailPresenter =
        presenter

    @Provides
    fun provideEventDetailInteractor(interactor: EventDetailInteractorImpl): EventDetailInteractor =
        interactor
}
