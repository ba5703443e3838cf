/*
 * Binds the your-agency interactor and presenter interfaces to the implementations Dagger builds
 * from their @Inject constructors. With no scope annotation, each injection point receives a new
 * object.
 */
package com.android.savvycom.mvp.ui.manage_agency

import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractorImpl
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class YourAgencyFragmentModule {

    @Provides
    fun provideYourAgencyInteractor(interactor: YourAgencyInteractorImpl): YourAgencyInteractor {
        return interactor
    }

    @Provides
    fun provideYourAgencyPresenter(presenter: YourAgencyPresenterImpl): YourAgencyPresenter {
        return presenter
    }
}
