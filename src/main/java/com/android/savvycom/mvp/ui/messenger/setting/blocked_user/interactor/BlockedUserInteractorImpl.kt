/*
 * Implements the blocked-user calls by forwarding straight to the AppApi held by BaseInteractor;
 * limit and offset pass through unchanged, and unblocking wraps the user id in a BlockUserParam.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.BlockUserParam
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class BlockedUserInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    appApi: AppApi
) : BaseInteractor(preferenceHelper, appApi), BlockedUserInteractor {
    override fun getBlockedUser(limit: Int, offset: Int) = appApi.getBlockedUser(limit, offset)

    override fun unblockUser(userID: Long) = appApi.unblockUser(BlockUserParam(userID))
}
