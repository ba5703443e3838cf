/*
 * Shows the settings screen. It has a notification switch, a back header and an entry to the
 * blocked-people list. On setUp it attaches itself to the presenter, asks for the profile and then
 * wires the listeners. The switch's state comes from AccountManager whenever the presenter reports
 * a loaded profile.
 */
package com.android.savvycom.mvp.ui.setting.view

import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenter
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class SettingFragment : BaseFragment(), SettingView{

    companion object{
        fun newInstance() : SettingFragment {
            return SettingFragment()
        }
    }

    @Inject
    lateinit var presenter : SettingPresenter
    override fun setUp() {
        // The view has to be attached before getUserProfile, otherwise the success callback would
        // find no view to update.
        presenter.onAttach(this)
        presenter.getUserProfile()
        // The listeners are wired after the profile request has been sent.
        initViews()
    }

    override fun onGetMyProfileSuccess() {
        val compat = requireView().findViewById<SwitchCompat>(R.id.swNotification)
        // If there is no logged-in user, or the flag is null, the switch is shown as off.
        compat.setChecked(AccountManager.getLoggedUser()?.enableNotification ?: false)
    }

    private fun initViews() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).setOnBackClickListener {
            onBackPressed()
        }
        // Each change of the checked state sends the new value to the server through the
        // presenter.
        requireView().findViewById<SwitchCompat>(R.id.swNotification).setOnCheckedChangeListener { _, isChecked ->
            presenter.toggleNotification(isChecked)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlBlockedPeople).clickDelay {
            pushFragment(BlockedUserOnSettingFragment())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

}
