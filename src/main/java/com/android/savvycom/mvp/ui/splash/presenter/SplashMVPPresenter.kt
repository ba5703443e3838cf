/*
 * Extends the base presenter contract with prePairData, which loads master data when needed and
 * then opens the next screen.
 */
package com.android.savvycom.mvp.ui.splash.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView

interface SplashMVPPresenter<V: SplashMVPView, I: SplashMVPInteractor> : MVPPresenter<V, I>{

    fun prePairData()

}
