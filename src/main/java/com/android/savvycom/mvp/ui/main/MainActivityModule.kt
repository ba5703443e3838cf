/*
 * Binds the main screen's interactor and presenter interfaces to their concrete classes, so Dagger
 * hands the concrete instance to anyone who asks for the interface.
 */
package com.android.savvycom.mvp.ui.main

import com.android.savvycom.mvp.ui.main.interactor.MainInteractor
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter
import com.android.savvycom.mvp.ui.main.view.MainMVPView

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    internal fun provideMainInteractor(mainInteractor: MainInteractor): MainMVPInteractor {
        return mainInteractor
    }

    @Provides
    internal fun provideMainPresenter(mainPresenter: MainPresenter<MainMVPView, MainMVPInteractor>): MainMVPPresenter<MainMVPView, MainMVPInteractor> {
        return mainPresenter
    }
}
