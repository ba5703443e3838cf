/*
 * Declares the tier list presenter's actions: loading tier lists, loading a user profile and
 * cancelling a membership; the two callback-taking methods hand their result to the caller rather
 * than to the view.
 */
package com.android.savvycom.mvp.ui.tier.manager.presenter

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView

interface TierListMVPPresenter<V : TierListMVPView, I : TierListMVPInteractor> :
    MVPPresenter<V, I> {

    fun getListTiers()

    fun getCreatorTiers(userID: Int)

    fun getUserProfile(userID: Int, success: (User) -> Unit)

    fun putTierCancelMembership(id: String, success: () -> Unit)
}
