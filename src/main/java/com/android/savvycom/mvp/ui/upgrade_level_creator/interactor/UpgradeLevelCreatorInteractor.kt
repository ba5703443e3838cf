/*
 * Declares the data-access contract for the creator upgrade screen, adding to the social-account
 * interactor one call that sends an upgrade request and emits the server response.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.interactor

import com.android.savvycom.mvp.data.network.request.UpgradeLevelParam
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor

import io.reactivex.Observable

interface UpgradeLevelCreatorInteractor : BaseSocialAccountInteractor {

    fun requestUpgradeLevel(param: UpgradeLevelParam): Observable<Response<UserRequestRes>>
}
