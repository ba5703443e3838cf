/*
 * Dagger module for the manage-creator screen: each @Provides method takes the @Inject-constructed
 * implementation and returns it as its interface, so the fragment and presenter depend only on the
 * interfaces.
 */
package com.android.savvycom.mvp.ui.manage_creator

import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractorImpl
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class ManageCreatorFragmentModule {
    @Provides
    fun provideManageCreatorInteractor(interactor: ManageCreatorInteractorImpl): ManageCreatorInteractor = interactor

    @Provides
    fun provideManageCreatorPresenter(presenter: ManageCreatorPresenterImpl): ManageCreatorPresenter = presenter
}
