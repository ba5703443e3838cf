/*
 * Builds and shows three pieces of selection UI: an account-type popup anchored to a view, and two
 * list dialogs for picking a country or a bank. The account-type popup lives in one object-level
 * field, so initPopupPost must run before showPopupPost or hidePopupPost, and each new init
 * replaces the previous popup and its listener. The two handler functions clear the isSelected
 * flag on every item of the caller's list, mark the item matching the current choice, then build
 * and show a dialog. That dialog's OK button passes the first item still flagged selected to the
 * callback, and the bank dialog also filters its list from a search field.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.popupMenu

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.BankAdapter
import com.android.savvycom.mvp.ui.editProfile.manager.CountryAdapter
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

import java.util.Locale

/**
 * The object keeps the popup, and with it the inflated view and the context behind it, for as long
 * as the process runs.
 */
@SuppressLint("StaticFieldLeak")
object PopupBankUtils {

    /**
     * Set only by initPopupPost; reading it earlier throws, because lateinit fields fail on access
     * before assignment.
     */
    private lateinit var popupAccountType: PopupWindow

    /**
     * The listener receives the option's displayed label text, not an id, so it gets whatever
     * string the layout shows for that option.
     */
    fun initPopupPost(context: Context, listener: (String) -> Unit) {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_menu_account_type, null)
        popupAccountType = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A freshly created ARGB_8888 bitmap is fully transparent, so this gives the popup an
        // invisible background, which lets the outside-touch dismissal enabled below take effect.
        val drawable = BitmapDrawable(
            context.applicationContext.resources, Bitmap.createBitmap(
                1, 1, Bitmap.Config.ARGB_8888
            )
        )
        popupAccountType.setBackgroundDrawable(drawable)

        popupAccountType.isOutsideTouchable = true

        // The click handler looks the TextView up again to read its text at the moment of the tap.
        popupView?.run {
            findViewById<AppCompatTextView>(R.id.tvChecking)?.clickDelay {
                listener.invoke(findViewById<AppCompatTextView>(R.id.tvChecking)?.text.toString())
                popupAccountType.dismiss()
            }
        }

        popupView?.run {
            findViewById<AppCompatTextView>(R.id.tvSaving)?.clickDelay {
                listener.invoke(findViewById<AppCompatTextView>(R.id.tvSaving)?.text.toString())
                popupAccountType.dismiss()
            }
        }
    }

    /**
     * The call does nothing if the popup is already open. If the anchor's top is in the upper half
     * of the display, the popup drops below it, pulled up 50 px; otherwise it is raised by three
     * anchor heights to sit above it. For example, with a 2000 px display and an anchor at y=1200
     * and 60 px tall, 1000 > 1200 is false, so yoff is -180.
     */
    @SuppressLint("NewApi")
    fun showPopupPost(view: View) {
        if (!popupAccountType.isShowing) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            if ((screenHeight / 2) > location[1]) {
                popupAccountType.showAsDropDown(view, 0, -50, Gravity.CENTER)
            } else {
                popupAccountType.showAsDropDown(
                    view,
                    0,
                    -view.height * 3,
                    Gravity.CENTER
                )
            }
        }
    }

    /**
     * Reads the system display metrics rather than the app window's, and is recomputed on every
     * access.
     */
    private val screenHeight: Int
        get() {
            val displayMetrics = Resources.getSystem().displayMetrics
            return displayMetrics.heightPixels
        }

    /**
     * This is harmless when the popup is closed, but it still needs initPopupPost to have run.
     */
    fun hidePopupPost() {
        if (popupAccountType.isShowing) {
            popupAccountType.dismiss()
        }

    }

    /**
     * Mutates the caller's list in place: every flag is cleared, then the first item whose code
     * equals the selected country's code is marked. With a null selection, no item is marked
     * unless an item's code is itself null. With a null context, the flags still change but no
     * dialog appears.
     */
    fun handlerShowListCountry(
        context: Context?, countrySelected: Country?,
        listCountry: ArrayList<Country>, clickButtonListener: ((Country) -> Unit)
    ) {
        listCountry.forEach { item ->
            item.isSelected = false
        }

        listCountry.firstOrNull { it.code == countrySelected?.code }?.apply {
            listCountry.find { it.code == this.code }
            this.isSelected = true
        }

        context?.let {
            getCustomDialogCountryList(it, listCountry, clickButtonListener).show()
        }
    }

    /**
     * The adapter gets the index of the first flagged item, which is -1 when none is flagged.
     */
    fun getCustomDialogCountryList(
        context: Context, listCountry: ArrayList<Country>,
        clickButtonListener: ((Country) -> Unit)
    ): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.popup_menu_choice_creator_type, null)
        val rcvCreatorType: RecyclerView = view.findViewById(R.id.rcvCreatorType)
        val tvCreatorType = view.findViewById<AppCompatTextView>(R.id.tvCreatorType)
        tvCreatorType.text = context.getString(R.string.create_post_select_countries)
        builder.setView(view)
        val index = listCountry.indexOfFirst { it.isSelected }
        val adapter = CountryAdapter(listCountry, index)
        adapter.isNoneFlag = true
        rcvCreatorType.layoutManager = LinearLayoutManager(context)
        rcvCreatorType.adapter = adapter

        // The null listener is replaced in the show listener below, because the dialog's button
        // only exists once the dialog is shown; the replacement must dismiss the dialog itself.
        builder.setPositiveButton(R.string.ok, null)

        val dialog: AlertDialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        // If no item is flagged when OK is tapped, the callback is skipped but the dialog still
        // closes.
        dialog.setOnShowListener {
            val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            b.clickDelay {
                adapter.list.firstOrNull { it.isSelected }?.let {
                    clickButtonListener.invoke(it)
                }
                dialog.dismiss()
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_dark
                )
            )
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_dark
                )
            )
        }

        return dialog
    }

    /**
     * Same reset-and-mark flow as the country handler, but it matches banks by id. Passing a null
     * bankSelected leaves nothing marked unless some bank's id is null.
     */
    fun handlerShowListBank(
        context: Context?, bankSelected: Bank?,
        listBank: ArrayList<Bank>, clickButtonListener: ((Bank) -> Unit)
    ) {
        listBank.forEach { item ->
            item.isSelected = false
        }

        listBank.firstOrNull { it.id == bankSelected?.id }?.apply {
            listBank.find { it.id == this.id }
            this.isSelected = true
        }

        context?.let {
            getCustomDialogBankList(it, listBank, clickButtonListener).show()
        }
    }

    /**
     * Builds the bank list dialog. The adapter receives the list through setData and also as a
     * fresh originItems copy of the same item references, and positionSelect receives the first
     * flagged index or -1.
     */
    fun getCustomDialogBankList(
        context: Context, listBank: ArrayList<Bank>,
        clickButtonListener: ((Bank) -> Unit)
    ): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.popup_menu_choice_bank, null)
        val rcvCreatorType: RecyclerView = view.findViewById(R.id.rcvCreatorType)
        val tvCreatorType = view.findViewById<AppCompatTextView>(R.id.tvCreatorType)
        tvCreatorType.text = context.getString(R.string.create_post_select_bank)
        builder.setView(view)
        val index = listBank.indexOfFirst { it.isSelected }
        val adapter = BankAdapter()
        adapter.setData(listBank)
        adapter.originItems.clear()
        adapter.originItems.addAll(listBank)
        adapter.positionSelect = index

        rcvCreatorType.layoutManager = LinearLayoutManager(context)
        rcvCreatorType.adapter = adapter

        val edtSearch =
            view.findViewById<AppCompatEditText>(R.id.edtSearch).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int,
                        before: Int, count: Int
                    ) {
                    }

                    // A non-empty query shows the clear icon and keeps banks whose name or
                    // international name contains it, compared in lowercase under the default
                    // locale. For example, typing "AB" matches a name "Cabal" or an international
                    // name "ABC".
                    override fun afterTextChanged(s: Editable?) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            view.findViewById<View>(R.id.ivClear).visible()
                            adapter.filter {
                                it.name.lowercase(Locale.getDefault()).contains(
                                    s.toString().lowercase(Locale.getDefault())
                                ) ||
                                        it.internationalName.lowercase(Locale.getDefault()).contains(
                                            s.toString().lowercase(Locale.getDefault())
                                        )
                            }
                        } else {
                            // Emptying the text hides the clear icon and brings back the full list.
                            view.findViewById<View>(R.id.ivClear).gone()
                            adapter.removeFilter()
                        }
                    }
                })
            }

        view.findViewById<View>(R.id.ivClear).clickDelay {
            // removeFilter runs before the text is cleared; setText("") then triggers
            // afterTextChanged, which hides the icon.
            adapter.removeFilter()
            edtSearch.setText("")
        }

        builder.setPositiveButton(R.string.ok, null)

        val dialog: AlertDialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        // The OK button reads the flagged item from adapter.getList() at tap time rather than from
        // listBank. If none is flagged there, the callback is skipped and the dialog closes
        // anyway.
        dialog.setOnShowListener {
            val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            b.clickDelay {
                adapter.getList().firstOrNull { it.isSelected }?.let {
                    clickButtonListener.invoke(it)
                }
                dialog.dismiss()
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_dark
                )
            )
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_dark
                )
            )
        }

        return dialog
    }
}
