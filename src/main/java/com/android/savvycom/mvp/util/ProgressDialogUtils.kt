package com.android.savvycom.mvp.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * One spinner dialog at a time; show replaces any dialog still open.
 */
class ProgressDialogUtils private constructor() {

    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        dismiss()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        dialog = null
    }

    companion object {
        private val instance = ProgressDialogUtils()

        @JvmStatic
        fun getInstance(): ProgressDialogUtils = instance
    }
}
