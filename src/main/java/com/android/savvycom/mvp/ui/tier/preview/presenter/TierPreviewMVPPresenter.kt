/*
 * Declares the presenter contract for the tier preview screen, generic over its view and
 * interactor, with one entry point that starts creating the given tier.
 */
package com.android.savvycom.mvp.ui.tier.preview.presenter

import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView

interface TierPreviewMVPPresenter<V : TierPreviewMVPView, I : TierPreviewMVPInteractor>: MVPPresenter<V, I> {
    fun createTier(createTierParam: Tier)
}
