/*
 * Sends a type and a link to CommonRepository.checkWhiteList and runs the reply through
 * commonCompose and checkResponseError. It then passes the Boolean data to success. The returned
 * Disposable is the caller's to dispose.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CheckWhiteListUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        view: MVPView?,
        type: AppConstants.TypeWhiteList,
        link: String,
        success: (Boolean) -> Unit
    ): Disposable = commonRepository.checkWhiteList(type, link)
        .commonCompose()
        .checkResponseError(view = view)
        .commonSubcribe(view) {
            success(it.data!!)
        }
}
