/*
 * Binds the select-agency interfaces to their implementations, which Dagger builds through their
 * @Inject constructors. The presenter implementation requests a SelectAgencyInteractor, so it
 * receives the interactor bound here. These providers carry no scope annotation, so every
 * injection gets a new instance.
 */
package com.android.savvycom.mvp.ui.manage_agency

import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractorImpl
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class SelectAgencyFragmentModule {

    @Provides
    fun provideSelectAgencyInteractor(interactor: SelectAgencyInteractorImpl): SelectAgencyInteractor {
        return interactor
    }

    @Provides
    fun provideSelectAgencyPresenter(presenter: SelectAgencyPresenterImpl): SelectAgencyPresenter {
        return presenter
    }
}
