/*
 * Presenter contract for the setting screen, tied to SettingView and SettingInteractor. It loads
 * the user profile and forwards changes to the notification switch.
 */
package com.android.savvycom.mvp.ui.setting.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor
import com.android.savvycom.mvp.ui.setting.view.SettingView

interface SettingPresenter : MVPPresenter<SettingView, SettingInteractor> {
    fun getUserProfile()
    fun toggleNotification(isEnable : Boolean)
}
