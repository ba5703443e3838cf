/*
 * Uploads an image by file name and hands the resulting post URL to a callback. The repository
 * stream passes through the shared compose step, then an error check against the view, then
 * subscription. The returned Disposable lets the caller cancel the upload.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetUploadImageUseCase @Inject constructor(var commonRepository: CommonRepository) {

    fun exe(
        view: MVPView?,
        fileName: String,
        success: (String) -> Unit

    ): Disposable {
        return commonRepository.getUploadImage(fileName).commonCompose()
            .checkResponseError(view = view)
            .commonSubcribe(view) {
                // The callback runs only when posturl is non-null; otherwise the success path ends
                // without notifying anyone.
                it.data!!.posturl?.let {
                    success(it)
                }
            }
    }
}
