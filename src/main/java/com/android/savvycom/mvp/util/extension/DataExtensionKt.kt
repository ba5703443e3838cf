/*
 * Extension helpers format counts and currency amounts, deep-copy serializable objects, show OK
 * alerts, pick a language from the account's list, read content sizes and shorten text. Currency
 * formatting reads the DataExtension tables through toMaximumFractionDigits and toCurrencySymbol.
 * Both alert helpers pass a message to DialogUtils and run the callback only for the positive
 * button.
 */
@file:JvmName("DataExtensionKt")

package com.android.savvycom.mvp.util.extension

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.util.DialogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

internal fun Int.toShortString(): String {
    return this.toLong().toShortString()
}

internal fun Long.toShortString(): String {
    val value = this.toDouble()
    if (value < 1000)
        return this.toString()
    // exp counts thousands: 1,500 gives exp 1 and newValue 1.5, which "#.##" formats as 1.5K;
    // 25,300 gives 25.3, which uses "##.#".
    var exp = (Math.log10(value) / Math.log10(1000.0)).toInt()
    var newValue = value / (1000.0.pow(exp.toDouble()))
    // A value that would round up to 1000 moves to the next unit: 999,999 shows "1M".
    if (newValue >= 999.5 && exp < 3) {
        exp++
        newValue /= 1000.0
    }
    val format = when (Math.log10(newValue).toInt()) {
        0 -> DecimalFormat("#.##")
        1 -> DecimalFormat("##.#")
        else -> DecimalFormat("###")
    }
    return format.format(newValue) + "KMB"[exp - 1]
}

internal fun Int.toNumberFormatted(): String {
    return this.toLong().toNumberFormatted()
}

internal fun Long.toNumberFormatted(): String {
    // Locale.US fixes the comma as the grouping separator, so 1234567 becomes 1,234,567 whatever
    // the device locale.
    val nf = NumberFormat.getInstance(Locale.US) as DecimalFormat
    val pattern = "#,###"
    nf.applyPattern(pattern)
    return nf.format(this)
}

/**
 * Round-trips the object through Java serialization; the object graph must be Serializable or
 * writeObject throws, and a result that is not a T becomes null.
 */
internal inline fun <reified T> T.deepCopy(): T? {
    val bos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(bos)
    oos.writeObject(this)
    oos.close()
    val bais = ByteArrayInputStream(bos.toByteArray())
    return ObjectInputStream(bais).readObject() as? T
}

internal fun Double.toCurrencyFormatted(
    currencyCode: String? = null,
    showCurrencySymbol: Boolean = true
): String {
    // currencyCode is null or empty
    if (currencyCode.isNullOrEmpty()) {
        val nf = NumberFormat.getInstance(Locale.US) as DecimalFormat
        val pattern = "#,###"
        nf.applyPattern(pattern)
        nf.minimumFractionDigits = 0
        nf.maximumFractionDigits = 2
        return nf.format(this)
    } else {
        // The symbol is appended after the number: 1234.56 with USD gives 1,234.56$, and with VND
        // (0 digits) gives 1,235₫. An unknown code such as EUR keeps 2 digits and is appended as
        // is.
        val nf = NumberFormat.getInstance(Locale.US) as DecimalFormat
        val pattern = "#,###"
        nf.applyPattern(pattern)
        nf.minimumFractionDigits = 0
        nf.maximumFractionDigits = currencyCode.toMaximumFractionDigits()
        return nf.format(this) + (if (showCurrencySymbol) currencyCode.toCurrencySymbol() else "")
    }
}

internal fun String.toMaximumFractionDigits(): Int {
    // Empty and unmapped codes both default to 2 fraction digits.
    if (this.isEmpty()) return 2
    return DataExtension.CURRENCY_FRACTION_DIGIT_MAPPING[this] ?: 2
}

internal fun String.toCurrencySymbol(): String {
    if (this.isEmpty()) return ""
    // An unmapped code is returned as its own symbol.
    return DataExtension.CURRENCY_SYMBOL_MAPPING[this] ?: this
}

/**
 * Does nothing when context is null; onOkClick runs only for the positive button.
 */
internal fun String.showAlert(context: Context?, onOkClick: () -> Unit = {}) {
    context?.let {
        DialogUtils.getOkAlertDialog(it, this, object : DialogUtils.DialogCallBack {
            override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                    onOkClick.invoke()
                }
            }
        }).show()
    }
}

internal fun Fragment.showAlert(
    @StringRes resId: Int,
    onOkClick: () -> Unit = {}
) {
    context?.let { context ->
        DialogUtils.getOkAlertDialog(context, context.getString(resId), object : DialogUtils.DialogCallBack {
            override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                    onOkClick.invoke()
                }
            }
        }).show()
    }
}

// Matches the full code or its two-letter prefix; falls back to the first language, or an empty one on failure
internal fun String.getLanguage(): Language {
    return try {
        // Matches in list order, so en-US picks the first code equal to it or starting with en. A
        // receiver shorter than two characters throws in substring, and an empty list throws in
        // first(); both cases end in an empty Language.
        if (AccountManager.languages.firstOrNull { it.code == this || it.code?.startsWith(this.substring(0, 2)) == true }
                .isNull()) AccountManager.languages.first()
        else
            AccountManager.languages.first { it.code == this || it.code?.startsWith(this.substring(0, 2)) == true }
    } catch (e: Exception) {
        Language()
    }
}

internal fun String.toHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

internal fun Uri?.getFileSize(context: Context?): Long {
    if (this == null) return 0
    var size = 0L
    try {
        // A null context yields no descriptor and size 0, and a descriptor of unknown length
        // reports -1, which is returned as is; any exception is printed and leaves size at 0.
        val fileDescriptor = context?.contentResolver?.openAssetFileDescriptor(this, "r")
        size = fileDescriptor?.length ?: 0
        fileDescriptor?.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

internal fun String.getEllipseText(maxLength: Int = 5): String {

    // The kept part is trimmed before the ellipsis, so "Hi there" with maxLength 3 gives "Hi...".
    return if (this.length > maxLength) {
        "" + this.substring(0, maxLength).trim() + "..."
    } else {
        this
    }
}

internal fun String.getEllipseWithSecondText(
    secondText: String,
    maxLength: Int = 10,
): String {
    // The ", " separator does not count toward maxLength. Over the limit, each part is cut to half
    // of it: Singapore and Thailand with 10 give "Singa..., Thail...".
    return if (this.length + secondText.length <= maxLength) {
        "%s, %s".format(this, secondText)
    } else {
        val maxIndex = maxLength/2
        "%s, %s".format(this.getEllipseText(maxIndex), secondText.getEllipseText(maxIndex))
    }
}

internal fun Any?.isNull(): Boolean {
    return this == null
}
