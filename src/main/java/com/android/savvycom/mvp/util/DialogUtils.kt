/*
 * Every plain dialog goes through buildDialog, which adds only the buttons whose text is non-null
 * and sends every button press to a single DialogCallBack with the pressed button's code. The many
 * getter overloads differ only in which texts they resolve from string resources first, and each
 * needs a non-null context. The list and date pickers build their own dialogs: the multi-choice
 * ones keep ticks in a local BooleanArray and write them back into the items' isSelected only on
 * OK, so Cancel leaves the items unchanged.
 */
package com.android.savvycom.mvp.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.data.network.response.Tier
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds the app's alert dialogs. Each getter returns the dialog unshown; callers call show().
 */
object DialogUtils {

    /**
     * Told which button was pressed: DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or
     * BUTTON_NEUTRAL.
     */
    fun interface DialogCallBack {
        /**
         * pDialogType is the which value of DialogInterface.OnClickListener; the button constants
         * are negative, so they never clash with a list index.
         */
        fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int)
    }

    interface CountryPopupMenuListener {
        /**
         * Gets the whole list back, with isSelected set on the chosen countries.
         */
        fun onCountrySelected(listChoice: ArrayList<Country>)
    }

    /**
     * Receives only the ticked categories, in list order, or an empty list when none are ticked.
     */
    interface CreatorTypePopupMenuListener {
        fun onClickChoiceSuccess(listChoice: List<ContentCategories>)
    }

    interface InvoiceDetailPopupSpinerListener {
        /**
         * Gets the tapped InvoiceDetail itself, not its index or code; there is no OK button.
         */
        fun onInvoiceDetailPopupSelected(invoiceDetail: InvoiceDetail)
    }

    /**
     * Shared builder for every plain dialog. A null title, positive, negative or neutral text
     * leaves that part out, so passing all three button texts as null gives a dialog with no
     * buttons. A null context throws NullPointerException at the !!, here and in every public
     * getter.
     */
    private fun buildDialog(
        context: Context?,
        title: String?,
        message: String,
        positive: String?,
        negative: String?,
        neutral: String?,
        callBack: DialogCallBack?
    ): AlertDialog {
        // One listener serves all buttons; with a null callBack a press still closes the dialog,
        // but nothing else runs.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            callBack?.onClickDialog(dialog, which)
        }
        val builder = AlertDialog.Builder(context!!).setMessage(message)
        title?.let { builder.setTitle(it) }
        positive?.let { builder.setPositiveButton(it, listener) }
        negative?.let { builder.setNegativeButton(it, listener) }
        neutral?.let { builder.setNeutralButton(it, listener) }
        return builder.create()
    }

    fun getOkAlertDialog(context: Context?, message: String): AlertDialog {
        return getOkAlertDialog(context, message, null)
    }

    fun getOkAlertDialog(context: Context?, message: String, callBack: DialogCallBack?): AlertDialog {
        // A single OK button; the callback gets BUTTON_POSITIVE when it is pressed.
        return buildDialog(context, null, message, context!!.getString(R.string.ok), null, null, callBack)
    }

    fun getOkAlertDialog(context: Context?, @StringRes message: Int, callBack: DialogCallBack?): AlertDialog {
        // Resolves the message resource, then uses the String overload; the Int type of message is
        // what selects this overload.
        return getOkAlertDialog(context, context!!.getString(message), callBack)
    }

    /**
     * Unlike the (Int, DialogCallBack?) overload, both Ints here are resource ids: the title
     * first, then the message.
     */
    fun getOkAlertDialog(context: Context?, @StringRes title: Int, @StringRes message: Int): AlertDialog {
        return getOkAlertDialog(context, title, message, null)
    }

    fun getOkAlertDialog(
        context: Context?,
        @StringRes title: Int,
        @StringRes message: Int,
        callBack: DialogCallBack?
    ): AlertDialog {
        // context!! is checked once; the later uses of context rely on Kotlin smart-casting it to
        // non-null.
        return buildDialog(
            context, context!!.getString(title), context.getString(message),
            context.getString(R.string.ok), null, null, callBack
        )
    }

    /**
     * Gives the same dialog as the plain OK dialog; nothing marks it as an error.
     */
    fun getErrorMessageAlertDialog(context: Context?, message: String): AlertDialog {
        return getOkAlertDialog(context, message)
    }

    fun getYesNoAlertDialog(context: Context?, message: String, callBack: DialogCallBack?): AlertDialog {
        // Yes is the positive button and No the negative one, so the callback gets BUTTON_POSITIVE
        // for Yes and BUTTON_NEGATIVE for No.
        return buildDialog(
            context, null, message, context!!.getString(R.string.yes),
            context.getString(R.string.no), null, callBack
        )
    }

    fun getYesNoAlertDialog(context: Context?, @StringRes message: Int, callBack: DialogCallBack?): AlertDialog {
        return getYesNoAlertDialog(context, context!!.getString(message), callBack)
    }

    fun getOkCancelAlertDialog(context: Context?, @StringRes message: Int, callBack: DialogCallBack?): AlertDialog {
        // Goes through the resource-id getAlertDialog overload, with OK as positive and Cancel as
        // negative.
        return getAlertDialog(context, message, R.string.ok, R.string.cancel, callBack)
    }

    fun getDismissAlertDialog(context: Context?, @StringRes message: Int, callBack: DialogCallBack?): AlertDialog {
        // Its single button is the positive one even though it reads Dismiss, so the callback
        // receives BUTTON_POSITIVE.
        return buildDialog(
            context, null, context!!.getString(message), context.getString(R.string.dismiss),
            null, null, callBack
        )
    }

    fun getAlertDialog(
        context: Context?,
        message: String,
        @StringRes positive: Int,
        callBack: DialogCallBack?
    ): AlertDialog {
        return buildDialog(context, null, message, context!!.getString(positive), null, null, callBack)
    }

    fun getAlertDialog(
        context: Context?,
        message: String,
        @StringRes positive: Int,
        @StringRes negative: Int,
        callBack: DialogCallBack?
    ): AlertDialog {
        return buildDialog(
            context, null, message, context!!.getString(positive),
            context.getString(negative), null, callBack
        )
    }

    fun getAlertDialog(
        context: Context?,
        @StringRes message: Int,
        @StringRes positive: Int,
        @StringRes negative: Int,
        callBack: DialogCallBack?
    ): AlertDialog {
        // Resolves only the message here; the button ids are resolved by the String-message
        // overload it calls.
        return getAlertDialog(context, context!!.getString(message), positive, negative, callBack)
    }

    fun getAlertDialog(
        context: Context?,
        title: String?,
        message: String,
        positive: String?,
        negative: String?,
        neutral: String?,
        callBack: DialogCallBack?
    ): AlertDialog {
        // Passes everything to buildDialog unchanged; this getter and getDialogForceUpdate are the
        // only ones that can add a neutral button.
        return buildDialog(context, title, message, positive, negative, neutral, callBack)
    }

    /**
     * A forced update passes no negative or neutral text, so only the update button is offered.
     */
    fun getDialogForceUpdate(
        activity: Activity,
        title: String?,
        message: String,
        positive: String,
        negative: String?,
        neutral: String?,
        neutralAction: (() -> Unit)?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?
    ): AlertDialog {
        // The pressed button picks the action. A null negative or neutral text leaves that button
        // out, so its action is never called even if one is given; a button shown without an
        // action just closes the dialog.
        return buildDialog(activity, title, message, positive, negative, neutral) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> positiveAction()
                DialogInterface.BUTTON_NEGATIVE -> negativeAction?.invoke()
                DialogInterface.BUTTON_NEUTRAL -> neutralAction?.invoke()
            }
        }
    }

    /**
     * Lets the user tick countries; OK writes the ticks into isSelected and hands back the list.
     */
    fun getCustomDialogCountryList(
        context: Context,
        listCountries: ArrayList<Country>,
        listener: CountryPopupMenuListener
    ): AlertDialog {
        // Ticks start from each country's isSelected and live only in this array until OK, so
        // Cancel or dismissing leaves the countries untouched.
        val checked = BooleanArray(listCountries.size) { listCountries[it].isSelected }
        return AlertDialog.Builder(context)
            .setMultiChoiceItems(listCountries.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                listCountries.forEachIndexed { index, country -> country.isSelected = checked[index] }
                // The whole list is passed, unticked countries included, so the listener filters
                // on isSelected itself; e.g. three countries with only the second ticked arrive
                // with isSelected false, true, false.
                listener.onCountrySelected(listCountries)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Opens with the categories whose isSelected is set ticked; OK hands back the ticked ones.
     */
    fun getCustomDialogCreatorType(
        context: Context,
        listContentCategories: List<ContentCategories>,
        listener: CreatorTypePopupMenuListener
    ): AlertDialog {
        val checked = BooleanArray(listContentCategories.size) { listContentCategories[it].isSelected }
        return AlertDialog.Builder(context)
            .setMultiChoiceItems(
                listContentCategories.map { it.getDisplayName() }.toTypedArray(),
                checked
            ) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                listContentCategories.forEachIndexed { index, item -> item.isSelected = checked[index] }
                // Every item's isSelected is updated first, then only the ticked ones are passed
                // on; e.g. ticks true, false, true pass the first and third items, in list order.
                listener.onClickChoiceSuccess(listContentCategories.filter { it.isSelected })
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Opens on the given date (yyyy-MM-dd), or today when it does not parse, and hands back the
     * chosen date in the same format.
     */
    fun getCustomDialogDatePicker(
        activity: Activity,
        currentDate: String,
        onDateSet: (String) -> Unit
    ): Dialog {
        // Locale.US keeps parsing and digits independent of the device locale, and the same format
        // both reads the incoming date and writes the chosen one, so both use one pattern.
        val format = SimpleDateFormat(DateUtils.DEFAULT_DISPLAY_DATE_FORMAT, Locale.US)
        val calendar = Calendar.getInstance()
        // An empty or unparsable currentDate throws ParseException, which is swallowed, leaving
        // the calendar at now. SimpleDateFormat is lenient by default, so an out-of-range date
        // such as month 13 rolls over into the next year instead of failing.
        try {
            format.parse(currentDate)?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                val chosen = Calendar.getInstance()
                // month arrives zero-based from the picker, which is what Calendar.set expects, so
                // no +1 is needed; e.g. March arrives as 2.
                chosen.set(year, month, dayOfMonth)
                onDateSet(format.format(chosen.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * One choice among the invoice details, opening on the one whose code is selectedCode.
     */
    fun getCustomDialogInvoiceDetailList(
        context: Context,
        list: List<InvoiceDetail>,
        title: String,
        selectedCode: String?,
        listener: InvoiceDetailPopupSpinerListener
    ): AlertDialog {
        // indexOfFirst gives -1 when selectedCode is null or matches no code, and the dialog then
        // opens with no row checked.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(
                list.map { it.name }.toTypedArray(),
                list.indexOfFirst { it.code == selectedCode }
            ) { dialog, which ->
                listener.onInvoiceDetailPopupSelected(list[which])
                // A tap selects and closes at once; the listener runs before the dismiss.
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Opens with the tiers whose isSelected is set ticked; OK hands back the ticked ones.
     */
    fun getCustomDialogMultiTier(
        context: Context,
        listTier: List<Tier>?,
        onChoose: (List<Tier>) -> Unit
    ): AlertDialog {
        // A null tier list is treated as empty, which gives a dialog with no rows whose OK passes
        // an empty list.
        val tiers = listTier ?: listOf()
        val checked = BooleanArray(tiers.size) { tiers[it].isSelected }
        return AlertDialog.Builder(context)
            .setMultiChoiceItems(tiers.map { it.title }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                tiers.forEachIndexed { index, tier -> tier.isSelected = checked[index] }
                // As in the category picker, every tier's isSelected is updated, then only the
                // ticked tiers are passed on, in list order.
                onChoose(tiers.filter { it.isSelected })
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
