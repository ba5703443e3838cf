/*
 * Fetches a music upload link and hands it to a callback, after applying the shared compose,
 * error-check and subscribe extensions with the given view.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetLinkUploadMusicUseCase @Inject constructor(var commonRepository: CommonRepository) {

    /**
     * The caller owns the returned Disposable, and success always receives a non-null String,
     * empty when data is null.
     */
    fun exe(
        view: MVPView,
        success: (String) -> Unit
    ): Disposable = commonRepository.getLinkUploadMusic().commonCompose()
        .checkResponseError(view = view).commonSubcribe(view, subcribe = {
            success.invoke(it.data ?: "")
        })
}
