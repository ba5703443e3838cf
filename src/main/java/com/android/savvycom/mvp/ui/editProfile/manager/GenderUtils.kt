/*
 * Shows a gender choice dialog and turns gender keys into localized text. Both
 * handlerShowListGender overloads build the dialog through getCustomDialogChoiceGender. That
 * method fills a RecyclerView with one Gender row per key and pre-marks the current choice, and
 * pressing OK passes the row flagged as selected to a GenderPopupMenuListener. The lambda overload
 * only wraps its function in that listener.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Gender

object GenderUtils {

    fun handlerShowListGender(context: Context?, genderSelected: GenderKey?, listener: GenderPopupMenuListener) {
        // A null context shows nothing, and the listener is never called.
        context?.let {
            getCustomDialogChoiceGender(context, genderSelected, listener).show()
        }
    }

    fun handlerShowListGender(context: Context?, genderSelected: GenderKey?, onClickChoiceGenderSuccess: (gender: GenderKey) -> Unit) {
        val listener = object : GenderPopupMenuListener {
            override fun onClickChoiceGenderSuccess(gender: GenderKey) {
                onClickChoiceGenderSuccess.invoke(gender)
            }
        }
        context?.let {
            getCustomDialogChoiceGender(context, genderSelected, listener).show()
        }
    }

    /**
     * Obtain the localized text for a genderKey.
     * genderText = "" , if genderKey is null.
     */
    fun getGenderText(context: Context, genderKey: GenderKey?): String {
        return genderKey?.let {
            when (it) {
                GenderKey.MALE -> context.getString(R.string.gender_male)
                GenderKey.FEMALE -> context.getString(R.string.gender_female)
                GenderKey.OTHER -> context.getString(R.string.gender_other)
            }
        } ?: ""
    }

    private fun getCustomDialogChoiceGender(context: Context, selectedGender: GenderKey?, listener: GenderPopupMenuListener): AlertDialog {
        // The rows are always in this fixed order. With selectedGender FEMALE the list is [MALE
        // false, FEMALE true, OTHER false]; with null, no row starts selected.
        val listGender = arrayListOf(GenderKey.MALE, GenderKey.FEMALE, GenderKey.OTHER)
        val list = listGender.map { genderKey -> Gender(genderKey, genderKey == selectedGender) }
        val builder = AlertDialog.Builder(context)
        val layoutView = LayoutInflater.from(context).inflate(R.layout.popup_menu_choice_gender, null)
        val recyclerView: RecyclerView = layoutView.findViewById(R.id.rcvGender)
        recyclerView.layoutManager = LinearLayoutManager(context)

        builder.setView(layoutView)
        val adapter = GenderAdapter(list)
        recyclerView.adapter = adapter

        builder.setNegativeButton(context.getString(R.string.dismiss), null)
        // OK reads the adapter's list at the moment it is pressed and reports the first row whose
        // isSelected is true. If no row is flagged, the listener is not called. Dismiss only
        // closes the dialog.
        builder.setPositiveButton(context.getString(R.string.ok)) { di, i ->
            adapter.list.firstOrNull { it.isSelected }?.let { listener.onClickChoiceGenderSuccess(it.gender) }
        }
        val alertDialog = builder.create()

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(false)
        // Button colors are set in the show listener because getButton returns the buttons only
        // after the dialog has been shown.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(context, R.color.red_dark))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(context, R.color.red_dark))
        }

        return alertDialog
    }

    enum class GenderKey {
        MALE,
        FEMALE,
        OTHER
    }

    /**
     * Receives the key of the row that was selected when OK was pressed.
     */
    interface GenderPopupMenuListener {
        fun onClickChoiceGenderSuccess(gender: GenderKey)
    }
}
