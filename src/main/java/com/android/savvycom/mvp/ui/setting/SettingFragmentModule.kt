/*
 * Binds the setting screen's presenter and interactor interfaces to their concrete classes for
 * Dagger. Any injection point that asks for SettingPresenter or SettingInteractor therefore
 * receives an Impl instance built through its @Inject constructor.
 */
package com.android.savvycom.mvp.ui.setting

import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractorImpl
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenter
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class SettingFragmentModule {
    @Provides
    fun provideSettingPresenter(presenter: SettingPresenterImpl): SettingPresenter = presenter

    @Provides
    fun provideSettingInteractor(interactor: SettingInteractorImpl): SettingInteractor = interactor
}
