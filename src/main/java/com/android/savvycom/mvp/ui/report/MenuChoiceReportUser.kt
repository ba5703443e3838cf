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
    companion object {
        /**
         * Held in the companion, so every instance shares one listener and the latest newInstance
         * call replaces it. Reading it before any newInstance call throws.
         */
        internal lateinit var mListener: ClickMenuReport

        fun newInstance(listener: ClickMenuReport): MenuChoiceReportUser {
            mListener = listener
            return MenuChoiceReportUser()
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.tvReport).clickDelay {
            mListener.onClickReport()
            dismiss()
        }
        // Block dismisses first and then notifies the listener; Report notifies first and then
        // dismisses.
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
