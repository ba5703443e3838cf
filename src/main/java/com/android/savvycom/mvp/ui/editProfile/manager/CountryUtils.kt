/*
 * Shows a single-choice country dialog over the shared AccountManager.countries data and reports
 * the confirmed pick to the caller. Both handlerShowListCountry overloads clone that list, clear
 * every isSelected flag, flag the entry matching the given country's code, then pass the list to
 * getCustomDialogChoiceCountry. The lambda overload only wraps its callback in a
 * CountryPopupMenuListener. The OK button is the one path that fires the listener, and isCountry
 * picks which callback runs.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Country

object CountryUtils {
    interface CountryPopupMenuListener{
        fun onClickChoiceCountrySuccess(country: Country)
        fun onClickChoicePhoneCodeSuccess(country: Country)
    }
    fun handlerShowListCountry(context: Context?, countrySelected: Country?, isCountry: Boolean, listener: CountryPopupMenuListener) {
        val list = AccountManager.countries.clone() as ArrayList<Country>
        // Flags are reset first, so at most one entry is marked when the dialog opens, whatever an
        // earlier pick left behind.
        for (country in list) {
            country.isSelected = false
        }
        // Only the first entry with a matching code is marked; if no code matches, the dialog
        // opens with nothing selected.
        list.find { it.code == countrySelected?.code }?.run {
            list.find { it.code == this.code }?.isSelected = true
        }
        // With a null context no dialog is shown and the listener is never called.
        context?.run {
            getCustomDialogChoiceCountry(
                this,
                list,
                isCountry,
                listener
            ).show()
        }
    }

    fun handlerShowListCountry(context: Context?, countrySelected: Country?, isCountry: Boolean, onClickChoiceSuccess: (item: Country) -> Unit) {
        // Both callbacks go to the same lambda, so the caller can tell a country pick from a
        // phone-code pick only by the isCountry value it passed.
        val listener = object : CountryPopupMenuListener {
            override fun onClickChoiceCountrySuccess(country: Country) {
                onClickChoiceSuccess.invoke(country)
            }

            override fun onClickChoicePhoneCodeSuccess(country: Country) {
                onClickChoiceSuccess.invoke(country)
            }
        }
        val list = AccountManager.countries.clone() as ArrayList<Country>
        for (country in list) {
            country.isSelected = false
        }
        list.find { it.code == countrySelected?.code }?.run {
            list.find { it.code == this.code }?.isSelected = true
        }
        context?.run {
            getCustomDialogChoiceCountry(
                this,
                list,
                isCountry,
                listener
            ).show()
        }
    }
    private fun getCustomDialogChoiceCountry(context: Context, list: ArrayList<Country>, isCountry: Boolean, listener1: CountryPopupMenuListener): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_menu_choice_country, null)
        val rcvCountry = dialogView.findViewById<RecyclerView>(R.id.rcvCountry)
        builder.setView(dialogView)
        // The start index is the flagged entry's position, e.g. 2 when the third country matches;
        // with nothing flagged, find returns null and indexOf gives -1.
        val adapter = CountryAdapter(list, list.indexOf(list.find { it.isSelected }))
        rcvCountry.layoutManager = LinearLayoutManager(context)
        rcvCountry.adapter = adapter
        builder.setNegativeButton(context.getString(R.string.dismiss), null)
        // Every item in adapter.list still flagged isSelected is reported, and nothing is reported
        // if none is flagged; Dismiss has no handler and only closes the dialog.
        builder.setPositiveButton(context.getString(R.string.ok)) { _, _ ->
            for (item in adapter.list) {
                if (item.isSelected) {
                    if (isCountry) {
                        listener1.onClickChoiceCountrySuccess(item)
                    } else listener1.onClickChoicePhoneCodeSuccess(item)
                }
            }
        }
        val alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(false)
        // Button colors are set on show because AlertDialog builds its buttons only when the
        // dialog is shown.
        alertDialog.setOnShowListener {
            val positiveButton: Button? = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.red_dark))
            }
            val negativeButton: Button? =
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            if (negativeButton != null) {
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.red_dark))
            }
        }
        return alertDialog
    }
}
