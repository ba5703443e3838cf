/*
 * Binds the splash screen's concrete interactor and presenter to their interfaces for Dagger, so
 * code that injects the interfaces receives the injectable classes.
 */
package com.android.savvycom.mvp.ui.splash

import com.android.savvycom.mvp.ui.splash.interactor.SplashInteractor
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView
import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {

    @Provides
    internal fun provideSplashInteractor(splashInteractor: SplashInteractor): SplashMVPInteractor = splashInteractor

    /**
     * The presenter binding is fixed to SplashMVPView and SplashMVPInteractor as type arguments,
     * so other type arguments need their own provider.
     */
    @Provides
    internal fun provideSplashPresenter(splashPresenter: SplashPresenter<SplashMVPView, SplashMVPInteractor>)
            : SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> = splashPresenter

}
