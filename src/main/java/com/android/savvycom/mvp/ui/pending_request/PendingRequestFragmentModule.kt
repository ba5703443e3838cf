/*
 * A Dagger module that binds the pending-request interactor and presenter interfaces to their
 * injectable implementations, for use by the fragment's subcomponent.
 */
package com.android.savvycom.mvp.ui.pending_request

import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractorImpl
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenter
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class PendingRequestFragmentModule {

    @Provides
    fun providePendingRequestInteractor(interactor: PendingRequestInteractorImpl): PendingRequestInteractor {
        return interactor
    }

    @Provides
    fun providePendingRequestPresenter(presenter: PendingRequestPresenterImpl): PendingRequestPresenter {
        return presenter
    }

}
