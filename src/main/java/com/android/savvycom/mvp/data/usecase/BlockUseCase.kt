/*
 * Blocked-user list, block and unblock calls. Each method starts a CommonRepository request, runs
 * it through commonCompose and checkResponseError, and subscribes with commonSubcribe. It returns
 * the Disposable for the caller to keep or dispose.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSetting
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BlockUseCase @Inject constructor(var commonRepository: CommonRepository) {

    /**
     * limit and offset page the list; success receives the response's data list.
     */
    fun getListBlocked(
        view: MVPView?,
        limit: Int,
        offset: Int,
        success: (ArrayList<BlockedUserOnSetting>) -> Unit
    ): Disposable = commonRepository.getListBlocked(limit, offset)
        .commonCompose()
        .checkResponseError(view = view)
        .commonSubcribe(view) {
            success(it.data!!)
        }

    /**
     * Unlike the list call, this passes false to checkResponseError and adds showProgress before
     * subscribing; success takes no arguments.
     */
    fun doUnBlockUser(view: MVPView?, userId: String, success: () -> Unit): Disposable =
        commonRepository.doUnBlockUser(userId)
            .commonCompose()
            .checkResponseError(false, view)
            .showProgress(view)
            .commonSubcribe(view) {
                success()
            }

    /**
     * Same chain as doUnBlockUser, against doBlockUser.
     */
    fun doBlockUser(view: MVPView?, userId: String, success: () -> Unit): Disposable =
        commonRepository.doBlockUser(userId)
            .commonCompose()
            .checkResponseError(false, view)
            .showProgress(view)
            .commonSubcribe(view) {
                success()
            }
}
