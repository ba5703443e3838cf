/*
 * Opens a date picker preset to the trimmed text now shown in the date-of-birth field, and writes
 * the picked date string back into that same field.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.DialogUtils
import io.reactivex.functions.Consumer

class DateOfBirthClick(private val fragment: EditProfileFragment) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        DialogUtils.getCustomDialogDatePicker(fragment.baseActivity!!,
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvDateOfBirth).text.toString()
                .trim()) { dateOfBirth: String ->
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvDateOfBirth).text = dateOfBirth
        }.show()
    }

}
