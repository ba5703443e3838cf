/*
 * Sends a list of user ids to follow through CommonRepository and signals completion with a
 * no-argument callback, returning the Disposable for the caller to hold.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SendListFollowUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * Here checkResponseError is chained before showProgress, the reverse of the search use case's
     * order, and the response body is ignored.
     */
    fun exe(
        view: MVPView?,
        userIds: ArrayList<Int>,
        success: () -> Unit
    ): Disposable = commonRepository.sendListFollow(userIds)
        .commonCompose()
        .checkResponseError(view = view)
        .showProgress(view)
        .commonSubcribe(view) {
            success()
        }
}
