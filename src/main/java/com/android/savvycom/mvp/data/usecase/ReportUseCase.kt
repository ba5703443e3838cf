/*
 * Fetches report reasons and submits post or user reports through the repository. Each method
 * composes the call, runs checkResponseError with the view, subscribes with that view, and then
 * calls a success callback. The success callback defaults to a no-op. Each method returns the
 * Disposable for the caller to dispose.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReportUseCase @Inject constructor(
    var commonRepository: CommonRepository
) {
    /**
     * The type string is passed unchanged to the repository to choose which list of report reasons
     * comes back.
     */
    fun getListReport(view: MVPView?, type: String, success: (ArrayList<ReportElement>) -> Unit = {}): Disposable{
        return commonRepository.getListReport(type).commonCompose()
            .checkResponseError(view =  view)
            .commonSubcribe(view) {
                // The !! throws if data is null, so callers only ever get a non-null list.
                success(it.data!!)
            }
    }

    fun reportPost(view: MVPView?, param:  ReportPostParam, success: () -> Unit = {}): Disposable{
        return commonRepository.reportPost(param).commonCompose()
            .checkResponseError(view =  view)
            .commonSubcribe(view) {
                // The response body is ignored; success only signals that the post report went
                // through.
                success()
            }
    }

    fun reportUser(view: MVPView?, param:  ReportUserParam, success: () -> Unit = {}): Disposable{
        return commonRepository.reportUser(param).commonCompose()
            .checkResponseError(view =  view)
            .commonSubcribe(view) {
                // The response body is ignored here as well, and success takes no arguments.
                success()
            }
    }
}
