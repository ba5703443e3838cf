/*
 * Screen callbacks for upgrade request outcomes, added to the social-account view callbacks.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.view

import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView

interface UpgradeLevelCreatorView : BaseSocialAccountView {
    fun onRequestUpgradeLevelSuccess()
    fun onCancelUpgradeLevelSuccess()
}
