/*
 * Shows a bottom sheet with report, block and cancel options and passes the chosen action to a
 * listener given through newInstance. The listener exists only on that instance, so onCreate
 * closes the sheet when it is missing. onViewCreated wires each option with clickDelay, and every
 * option closes the sheet.
 */
package com.android.savvycom.mvp.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.widget.clickDelay
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuChoiceReportUser : BottomSheetDialogFragment() {
    /**
     * Set by newInstance on this instance only. A sheet that the system restores after its host was
     * recreated has none, and closes itself.
     */
    internal lateinit var mListener: ClickMenuReport

    companion object {
        fun newInstance(listener: ClickMenuReport): MenuChoiceReportUser {
            return MenuChoiceReportUser().also { it.mListener = listener }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_report_user, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Guards the click handlers below, which read mListener without checking whether it was
        // set.
        if (!::mListener.isInitialized) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.tvReport).clickDelay {
            mListener.onClickReport()
            // Report tells the listener before closing the sheet, whereas block closes the sheet
            // first and then tells the listener.
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvBlock).clickDelay {
            dismiss()
            mListener.onClickBlock()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvCancel).clickDelay {
            dismiss()
        }
    }

    interface ClickMenuReport {
        fun onClickReport()
        fun onClickBlock()
    }
}
