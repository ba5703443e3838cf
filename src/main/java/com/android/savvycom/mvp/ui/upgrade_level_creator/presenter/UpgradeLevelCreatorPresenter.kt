/*
 * Declares the presenter contract for the creator upgrade screen: the social-account presenter
 * bound to the upgrade view and interactor, plus one call that starts an upgrade request for a
 * chosen target level.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.presenter

import com.android.savvycom.mvp.data.network.request.LevelUpgrade
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorView

interface UpgradeLevelCreatorPresenter :
    BaseSocialAccountPresenter<UpgradeLevelCreatorView, UpgradeLevelCreatorInteractor> {

    fun requestUpgradeLevel(type: LevelUpgrade)
}
