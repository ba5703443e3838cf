/*
 * Lets the user pick a reason for reporting a post, with an optional comment, and sends it through
 * the presenter. setUp reads the post id that newInstance put in the arguments, sets up the
 * toolbar and runs the base setup. It then observes the adapter's live data, so the toolbar's
 * right text and btnSend are enabled only while the selection is valid. Both controls call
 * onReport, which builds a ReportPostParam from the adapter's current selection. On success the
 * screen goes back and shows the success text.
 */
package com.android.savvycom.mvp.ui.report

import android.os.Bundle
import android.text.TextUtils
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.fragment_report.*

class PostReportFragment : BaseReportFragment(), MVPView {

    lateinit var postId: String
    override fun getTypeReport() = BaseReportFragment.Companion.ScreenType.POST.name

    override fun getFirstTitle() = getString(R.string.report_post_first)

    override fun getSecondTitle() = getString(R.string.report_post_second)

    override fun hintEdtOther() = getString(R.string.report_post_hint_other)

    override fun setUp() {
        // Falls back to an empty id when the arguments lack POST_ID, and onReport sends that empty
        // id unchanged.
        postId = arguments?.getString(POST_ID) ?: ""
        setupToolbar()
        super.setUp()
        reportAdapter.checkStateButtonLiveData.observe(this, {
            checkDisplayButtonSave()
        })
        btnSend.clicks {
            onReport()
        }
    }

    private fun setupToolbar() {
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
        topBarReport.setTitle(getString(R.string.title_report_post))
        // Starts disabled; in this class only checkDisplayButtonSave turns it back on.
        topBarReport.rightText?.isEnabled = false
        topBarReport.rightText?.alpha = 0.5F
    }

    // Disables both controls first, then enables them only if a reason is selected and, for the
    // OTHER reason, the comment is non-empty. For example, OTHER with an empty comment stays
    // disabled, while any other reason with no comment becomes enabled.
    private fun checkDisplayButtonSave() {
        btnSend.isEnabled = false
        btnSend.alpha = 0.5F
        topBarReport.rightText?.alpha = 0.5F
        topBarReport.rightText?.isEnabled = false
        if (reportAdapter.reportSelected == null) return
        if (reportAdapter.reportSelected?.code == ReportElement.ReportType.OTHER.name &&
            TextUtils.isEmpty(reportAdapter.commentSelected)
        ) {
            return
        }
        topBarReport.rightText?.alpha = 1F
        topBarReport.rightText?.isEnabled = true
        btnSend.isEnabled = true
        btnSend.alpha = 1F
    }

    private fun onReport() {
        presenter.reportPost(
            this,
            ReportPostParam(
                postId,
                reportAdapter.commentSelected,
                reportAdapter.reportSelected?.code
            )
        ) {
            onBackPressed()
            // The success message is shown through showError after the screen has gone back.
            showError(getString(R.string.report_success_post))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_report

    companion object {
        private const val POST_ID = "POST_ID"

        fun newInstance(postId: String): PostReportFragment {
            val frg = PostReportFragment()
            val bundle = Bundle()
            bundle.putString(POST_ID, postId)
            frg.arguments = bundle
            return frg
        }
    }
}
