/*
 * Dagger module that binds the creator screen's interactor and presenter interfaces to their Impl
 * classes, so code that asks for an interface receives the constructor-injected implementation.
 */
package com.android.savvycom.mvp.ui.manage_creator

import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractorImpl
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class CreatorFragmentModule {
    @Provides
    fun provideCreatorInteractor(interactor: CreatorInteractorImpl) : CreatorInteractor = interactor

    @Provides
    fun provideCreatorPresenter(presenter: CreatorPresenterImpl): CreatorPresenter = presenter
}
