/*
 * Dagger bindings for the upgrade level creator screen, used only by the injector that lists this
 * module. They map the interactor and presenter interfaces to their implementations.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator

import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractorImpl
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class UpgradeLevelCreatorFragmentModule {

    @Provides
    fun provideUpgradeLevelCreatorInteractor(interactor: UpgradeLevelCreatorInteractorImpl): UpgradeLevelCreatorInteractor {
        return interactor
    }

    @Provides
    fun provideUpgradeLevelCreatorPresenter(presenter: UpgradeLevelCreatorPresenterImpl): UpgradeLevelCreatorPresenter {
        return presenter
    }

}
