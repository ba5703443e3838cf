/*
 * Sends the notification preference to the server through the API that BaseInteractor holds. The
 * preferences helper is passed to the base class but is not used here.
 */
package com.android.savvycom.mvp.ui.setting.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.NotificationSettingParam
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class SettingInteractorImpl  @Inject internal constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi

) : BaseInteractor(preferenceHelper = preferenceHelper, apiHelper = apiHelper), SettingInteractor {
    override fun toggleNotification(isEnable: Boolean): Observable<Response<Boolean>> {
        // The flag is wrapped in a NotificationSettingParam. The Observable is returned without
        // any subscription or thread handling; the presenter subscribes to it through easyCompose.
        return  appApi.toggleNotification(request = NotificationSettingParam(isEnable))
    }
}
