/*
 * Callback the setting presenter calls once the user's profile has loaded.
 */
package com.android.savvycom.mvp.ui.setting.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface SettingView : MVPView{
    fun onGetMyProfileSuccess()
}
