/*
 * Dagger module that binds the tier list interactor and presenter interfaces to their concrete
 * classes, which Dagger builds through their @Inject constructors.
 */
package com.android.savvycom.mvp.ui.tier.manager

import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListInteractor
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView

import dagger.Module
import dagger.Provides

@Module
class TierListFragmentModule {
    @Provides
    internal fun provideTierListInteractor(interactor: TierListInteractor): TierListMVPInteractor =
        interactor

    /**
     * The binding key carries both type arguments, so a request must name exactly
     * TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> to receive this presenter.
     */
    @Provides
    internal fun provideTierListPresenter(presenter: TierListPresenter<TierListMVPView, TierListMVPInteractor>):
            TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> = presenter
}
