/*
 * Shows a static variant of the upgrade screen with no presenter or network calls. setUp sets the
 * header title, makes the header's btnSearchPeople image go back, shows the logged-in user's badge
 * and writes the account's creator level into the level label. Unlike the main upgrade fragment,
 * the level appears as its raw stored string. It is empty when there is no account, user or level.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay

class UpgradeLevelCreatorFragment2 : BaseFragment() {

    override fun setUp() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).setTitle(getString(R.string.upgrade))
        requireView().findViewById<AppHeaderView>(R.id.headerBar)
            .findViewById<AppCompatImageView>(R.id.btnSearchPeople)
            .clickDelay {
                onBackPressed()
            }
        CommonUtils.handleBadge(requireView().findViewById(R.id.ivBadge), AccountManager.loggedUser)
        requireView().findViewById<AppCompatTextView>(R.id.ivLevel).text =
            AccountManager.account?.user?.creatorLevel ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upgrade_level_creator_2
    }

    companion object {
        fun newInstance(): UpgradeLevelCreatorFragment2 {
            return UpgradeLevelCreatorFragment2()
        }
    }
}
