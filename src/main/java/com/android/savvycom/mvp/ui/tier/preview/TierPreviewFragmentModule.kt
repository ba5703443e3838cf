/*
 * Dagger module that binds the tier preview interactor and presenter interfaces to their concrete
 * classes. Code that asks for TierPreviewMVPInteractor gets TierPreviewInteractor, and code that
 * asks for the presenter interface gets TierPreviewPresenter.
 */
package com.android.savvycom.mvp.ui.tier.preview

import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewInteractor
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView

import dagger.Module
import dagger.Provides

@Module
class TierPreviewFragmentModule {

    @Provides
    internal fun provideSearchInteractor(interactor: TierPreviewInteractor): TierPreviewMVPInteractor = interactor

    /**
     * The presenter is bound with the same view and interactor type arguments that it is requested
     * with.
     */
    @Provides
    internal fun provideSearchPresenter(presenter: TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>): TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> = presenter
}
