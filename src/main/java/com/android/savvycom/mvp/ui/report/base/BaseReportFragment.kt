/*
 * Shared base for report screens, whose subclasses supply the titles, the report type string and
 * the hint passed to the adapter. setUp attaches one lazily created ReportAdapter to the
 * RecyclerView. It then asks ReportPresenter for the report elements of that type and turns them
 * into rows followed by one expanded row. It also scrolls to the last row when the adapter asks,
 * and hides the send button while the soft keyboard is open, through a listener that onDestroy
 * removes.
 */
package com.android.savvycom.mvp.ui.report.base

import android.os.Handler

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.data.model.Report
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.report.adapter.ReportAdapter
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_report.*

import javax.inject.Inject

abstract class BaseReportFragment : BaseFragment(), MVPView {
    companion object {
        enum class ScreenType {
            USER, POST
        }
    }

    abstract fun getFirstTitle(): String?
    abstract fun getSecondTitle(): String?

    @Inject
    lateinit var presenter: ReportPresenter
    abstract fun getTypeReport(): String
    abstract fun hintEdtOther(): String?
    val reportAdapter: ReportAdapter by lazy { ReportAdapter() }

    override fun setUp() {
        rcvReport.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reportAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // The callback wraps each ReportElement in a Report and appends one TYPE_EXPANDED item, so
        // three elements give four rows, with the expanded row at index 3.
        presenter.getListReportWithType(this, getTypeReport()) {
            val reportModels = arrayListOf<Report>()
            it.forEach { reportElement ->
                reportModels.add(Report(data = reportElement))
            }
            reportModels.add(Report(ReportAdapter.TYPE_EXPANDED))
            reportAdapter.setData(reportModels)
        }
        tvTitleFirst.text = getFirstTitle()
        tvTitleSecond.text = getSecondTitle()
        reportAdapter.hintOther = hintEdtOther()

        reportAdapter.scrollLiveData.observe(this) {
            // The scroll runs 200 ms after the event and targets the last index, which is the
            // expanded row once data has loaded; rcvReport? skips the scroll if the view no longer
            // exists by then.
            Handler().postDelayed({
                rcvReport?.smoothScrollToPosition(reportAdapter.listItem.size - 1) }, 200)
        }

        registerKeyboardChangeListener()
    }

    // Hide the send button while the soft keyboard is shown
    private fun registerKeyboardChangeListener() {
        KeyboardUtils.registerSoftInputChangedListener(
            getBaseActivity()!!,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // A positive height means the keyboard is showing.
                    if (height > 0) {
                        btnSend?.gone()
                    } else {
                        btnSend?.visible()
                    }
                }
            })
    }

    override fun onDestroy() {
        // Removes the listener registered in setUp through the same activity's window;
        // getBaseActivity must still be non-null here, or !! throws.
        KeyboardUtils.unregisterSoftInputChangedListener(getBaseActivity()!!.window)
        super.onDestroy()
    }
}
