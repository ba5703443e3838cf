/*
 * Data-access contract for the setting screen: switching notifications on or off returns an
 * observable server response that carries a Boolean.
 */
package com.android.savvycom.mvp.ui.setting.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface SettingInteractor : MVPInteractor {
    fun toggleNotification(isEnable : Boolean): Observable<Response<Boolean>>
}
