/*
 * Binds the VIP fan tab's concrete interactor and presenter to their interfaces, so code that asks
 * for either interface gets the injected concrete class.
 */
package com.android.savvycom.mvp.ui.vipfanztab

import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentInteractor
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentMVPPresenter
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class VipFanzFragmentModule {
    /**
     * Dagger builds the concrete interactor from its injectable constructor and returns it as the
     * interface type.
     */
    @Provides
    fun provideVipFanzFragmentInteractor(interactor: VipFanzFragmentInteractor): VipFanzFragmentMVPInteractor = interactor

    @Provides
    fun provideVipFanzFragmentPresenter(presenter: VipFanzFragmentPresenter): VipFanzFragmentMVPPresenter = presenter
}
