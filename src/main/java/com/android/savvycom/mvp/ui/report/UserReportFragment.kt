/*
 * Builds the screen for reporting a user, giving BaseReportFragment the user-specific type, titles
 * and "other" hint, and reading the reported user's id from the fragment arguments. setUp reads
 * userId first, then wires the toolbar, then calls super.setUp. Only after that does it observe
 * reportAdapter and hook up btnSend. Each signal from the adapter re-runs checkDisplayButtonSave,
 * which enables or dims both send controls together. The toolbar's right text and btnSend both
 * call onReport, which passes the adapter's chosen reason code and comment, plus the user id, to
 * the presenter.
 */
package com.android.savvycom.mvp.ui.report

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay

class UserReportFragment: BaseReportFragment(), MVPView {

    lateinit var userId: String

    companion object {
        private const val USER_ID = "USER_ID"

        /**
         * The id travels in the arguments Bundle under USER_ID, so it is there when setUp reads
         * it.
         */
        fun newInstance(userId: String): UserReportFragment {
            val fragment = UserReportFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTypeReport(): String {
        return BaseReportFragment.Companion.ScreenType.USER.name
    }

    override fun getFirstTitle(): String {
        return getString(R.string.report_user_first)
    }

    override fun getSecondTitle(): String {
        return getString(R.string.report_user_second)
    }

    override fun hintEdtOther(): String {
        return getString(R.string.report_user_hint_other)
    }

    override fun setUp() {
        // If the USER_ID argument is absent, userId is set to an empty string.
        userId = arguments?.getString(USER_ID) ?: ""

        setupToolbar()
        super.setUp()

        reportAdapter.checkStateButtonLiveData.observe(this, Observer {
            checkDisplayButtonSave()
        })

        val btnSend = view!!.findViewById<AppCompatButton>(R.id.btnSend)
        btnSend.clickDelay {
            onReport()
        }
    }

    private fun setupToolbar() {
        val topBarReport = view!!.findViewById<AppHeaderView>(R.id.topBarReport)
        topBarReport.setOnClickRightText {
            onReport()
        }

        topBarReport.setOnClickLeftText {
            onBackPressed()
        }

        topBarReport.setOnBackClickListener {
            onBackPressed()
        }
        topBarReport.setRightText(getString(R.string.report_send))
        topBarReport.setTitle(getString(R.string.title_report_user))
        // The toolbar send text starts disabled and dimmed, and only checkDisplayButtonSave turns
        // it on.
        topBarReport.rightText?.isEnabled = false
        topBarReport.rightText?.alpha = 0.5f
    }

    private fun checkDisplayButtonSave() {
        val btnSend = view!!.findViewById<AppCompatButton>(R.id.btnSend)
        val topBarReport = view!!.findViewById<AppHeaderView>(R.id.topBarReport)
        // Both controls are reset to disabled at alpha 0.5 first, so every early return below
        // leaves them off. For example, if OTHER is chosen with an empty comment, the code returns
        // at the second check and both stay dimmed.
        btnSend.isEnabled = false
        btnSend.alpha = 0.5f
        topBarReport.rightText?.alpha = 0.5f
        topBarReport.rightText?.isEnabled = false

        // Nothing can be sent until a reason is chosen.
        if (reportAdapter.reportSelected == null) return

        // OTHER and PRETEND each need a non-empty comment; any other reason code is enough by
        // itself.
        if (reportAdapter.reportSelected?.code == ReportElement.ReportType.OTHER.name &&
            TextUtils.isEmpty(reportAdapter.commentSelected)) {
            return
        }

        if (reportAdapter.reportSelected?.code == ReportElement.ReportType.PRETEND.name &&
            TextUtils.isEmpty(reportAdapter.commentSelected)) {
            return
        }

        topBarReport.rightText?.alpha = 1f
        topBarReport.rightText?.isEnabled = true

        btnSend.isEnabled = true
        btnSend.alpha = 1f
    }

    private fun onReport() {
        // The reason code may be null here, and userId is converted to a Long. The trailing lambda
        // closes the screen and then shows the report_success_user text.
        presenter.reportUser(this, ReportUserParam(reportAdapter.commentSelected, reportAdapter.reportSelected?.code, userId.toLong())) {
            onBackPressed()
            showError(getString(R.string.report_success_user))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_report
    }
}
