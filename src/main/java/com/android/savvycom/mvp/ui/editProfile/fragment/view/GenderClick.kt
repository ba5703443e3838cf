/*
 * Opens the gender choice list, marked with the fragment's current gender. When a gender is
 * picked, it is stored on the fragment and its text is shown in the gender field.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils
import io.reactivex.functions.Consumer

class GenderClick(private val fragment: EditProfileFragment) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        GenderUtils.handlerShowListGender(
            fragment.baseActivity!!,
            fragment.selectedGender,
            object : GenderUtils.GenderPopupMenuListener {
                override fun onClickChoiceGenderSuccess(gender: GenderUtils.GenderKey) {
                    fragment.selectedGender = gender
                    // The gender is still saved if the fragment has no context, and only the label
                    // update is skipped.
                    val context = fragment.context ?: return
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.tvGender).text =
                        GenderUtils.getGenderText(context, fragment.selectedGender)
                }
            })
    }
}
