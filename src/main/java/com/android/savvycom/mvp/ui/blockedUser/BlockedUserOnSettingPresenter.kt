/*
 * Passes the fragment's list and unblock requests straight to the injected BlockUseCase, together
 * with the view and the success callback. It keeps no state of its own.
 */
package com.android.savvycom.mvp.ui.blockedUser

import com.android.savvycom.mvp.data.usecase.BlockUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class BlockedUserOnSettingPresenter @Inject constructor() {
    @Inject
    lateinit var blockUseCase: BlockUseCase
    fun getListBlockedUser(
        view: MVPView, limit: Int, offset: Int,
        success: (ArrayList<BlockedUserOnSetting>) -> Unit
    ) {
        // Limit and offset pass through unchanged; the fragment sends 20 and its current row
        // count.
        blockUseCase.getListBlocked(view, limit, offset, success)
    }

    fun unBlockUser(
        view: MVPView, userId: String,
        success: () -> Unit
    ) {
        blockUseCase.doUnBlockUser(view, userId, success)
    }
}
