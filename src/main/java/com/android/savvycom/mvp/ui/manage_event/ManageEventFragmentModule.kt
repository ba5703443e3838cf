/*
 * Binds the manage-event interactor and presenter interfaces to their injectable implementations,
 * so Dagger builds the concrete classes wherever the interfaces are requested.
 */
package com.android.savvycom.mvp.ui.manage_event

import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractorImpl
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class ManageEventFragmentModule{
    @Provides
    fun provideManageEventInteractor(interactor: ManageEventInteractorImpl): ManageEventInteractor = interactor

    @Provides
    fun provideManageEventPresenter(presenter: ManageEventPresenterImpl): ManageEventPresenter = presenter
}
