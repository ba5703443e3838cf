package com.android.savvycom.mvp.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import java.util.Date

/**
 * A date picker that opens on the given day, refuses days before minDate and hands back the chosen
 * year, zero-based month and day.
 */
class DialogDatePicker(private val context: Context, private val cancelable: Boolean) {

    fun show(
        activity: Activity?,
        onDismiss: () -> Unit,
        onClickDate: (year: Int, month: Int, day: Int) -> Unit,
        year: Int,
        month: Int,
        day: Int,
        minDate: Date
    ) {
        val dialog = DatePickerDialog(activity ?: context, { _, y, m, d ->
            onClickDate(y, m, d)
        }, year, month, day)
        dialog.datePicker.minDate = minDate.time
        dialog.setCancelable(cancelable)
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }
}
