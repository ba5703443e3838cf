/*
 * Binds the event create/edit interactor and presenter interfaces to their injected
 * implementations. Any class in this graph that asks for an interface then receives the concrete
 * class Dagger builds through its @Inject constructor. Each method returns its argument unchanged.
 */
package com.android.savvycom.mvp.ui.create_edit_event

import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractorImpl
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenter
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class CreateEditEventFragmentModule {

    @Provides
    fun provideCreateEditEventInteractor(interactor: CreateEditEventInteractorImpl): CreateEditEventInteractor {
        return interactor
    }

    @Provides
    fun provideCreateEditEventPresenter(presenter: CreateEditEventPresenterImpl): CreateEditEventPresenter {
        return presenter
    }
}
