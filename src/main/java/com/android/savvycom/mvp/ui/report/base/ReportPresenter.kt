/*
 * Passes report requests from a screen straight to ReportUseCase: fetching the elements for a
 * type, reporting a user and reporting a post. Each call forwards the view and the success
 * callback unchanged and adds no handling of its own.
 */
package com.android.savvycom.mvp.ui.report.base

import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.data.usecase.ReportUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView

import javax.inject.Inject

class ReportPresenter @Inject constructor() {

    /**
     * Calling any method before this lateinit field is injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var reportUseCase: ReportUseCase

    fun getListReportWithType(mvpView: MVPView, type: String, success: ((ArrayList<ReportElement>) -> Unit)) {
        reportUseCase.getListReport(mvpView, type, success)
    }

    fun reportUser(mvpView: MVPView, params: ReportUserParam, success: (() -> Unit)) {
        reportUseCase.reportUser(mvpView, params, success)
    }

    fun reportPost(mvpView: MVPView, params: ReportPostParam, success: (() -> Unit)) {
        reportUseCase.reportPost(mvpView, params, success)
    }
}
