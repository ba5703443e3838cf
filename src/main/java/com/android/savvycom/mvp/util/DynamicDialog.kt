/*
 * Builds styled AlertDialogs from a fluent Builder whose setters only record strings, resource ids
 * and callbacks. Nothing is resolved until create, which turns those values into a themed
 * AlertDialog.Builder with spans for the title and message, wires up one to three buttons, and
 * colors the buttons once the dialog is shown. showDialog wraps create. When an id was set, it
 * uses the companion's process-wide map so that only one dialog per TypeDialog is kept: it
 * dismisses the earlier dialog first, and the entry is cleared when the new dialog is dismissed.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.android.savvycom.mvp.R

/**
 * Serves as the holder of Builder and the registry; create returns a plain AlertDialog from
 * AlertDialog.Builder, not an instance of this class.
 */
class DynamicDialog(context: Context) : AlertDialog(context) {

    class Builder(var context: Context) {
        /**
         * The default title is read from resources when the Builder is constructed, so the context
         * must already be usable at that point.
         */
        private var mTitle: String = context.getResources().getString(R.string.app_name)
        private var mContentDialog: String = ""
        private var mCancelable: Boolean = true
        private var mCancelOnTouchOutSide: Boolean = true
        private var mColorButtonPositive: Int = R.color.red_dark
        private var mColorButtonNegative: Int = R.color.red_dark
        private var mColorButtonNeutral: Int = R.color.red_dark
        private var mColorContentDialog: Int = R.color.text_dark
        private var mFontTitleDialog: Int = R.font.noto_sans_bold
        private var mFontContentDialog: Int = R.font.noto_sans_regular
        /**
         * In create, any value outside 2..3, including 0 or a negative number, gives a single
         * positive button.
         */
        private var mNumberOfButton: Int = 1
        private var mPositiveName: Int = R.string.ok
        private var mNegativeName: Int = R.string.cancel
        private var mNeutralName: Int = R.string.neutral
        private var clickPositive: () -> Unit = {}
        private var clickNegative: () -> Unit = {}
        private var clickNeutral: () -> Unit = {}
        /**
         * While this is null, showDialog neither dismisses an earlier dialog nor registers the new
         * one.
         */
        private var id: TypeDialog? = null

        /**
         * Passing only the string resource resets the positive callback to a no-op, because the
         * lambda parameter defaults to an empty one; the negative and neutral setters behave the
         * same way.
         */
        fun setPositiveButton(stringRes: Int, onClickPositive: () -> Unit = {}): Builder {
            this.mPositiveName = stringRes
            this.clickPositive = onClickPositive
            return this
        }

        fun setOnClickPositive(onClickPositive: () -> Unit = {}): Builder {
            this.clickPositive = onClickPositive
            return this
        }

        fun setNegativeButton(stringRes: Int, onClickNegative: () -> Unit = {}): Builder {
            this.mNegativeName = stringRes
            this.clickNegative = onClickNegative
            return this
        }

        fun setNeutralButton(stringRes: Int, onClickNeutral: () -> Unit = {}): Builder {
            this.mNeutralName = stringRes
            this.clickNeutral = onClickNeutral
            return this
        }

        fun setAlertId(id:TypeDialog): Builder {
            this.id = id
            return this
        }

        fun setTitle(stringRes: String): Builder {
            this.mTitle = stringRes
            return this
        }

        fun setDialogMsg(msg: String): Builder {
            this.mContentDialog = msg
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.mCancelable = isCancelable
            return this
        }

        fun setOnTouchOutSide(isCancelOnTouchOutSide: Boolean): Builder {
            this.mCancelOnTouchOutSide = isCancelOnTouchOutSide
            return this
        }

        fun setColorButtonPositive(colorRes: Int): Builder {
            this.mColorButtonPositive = colorRes
            return this
        }

        fun setColorButtonNegative(colorRes: Int): Builder {
            this.mColorButtonNegative = colorRes
            return this
        }

        fun setColorButtonNeutral(colorRes: Int): Builder {
            this.mColorButtonNeutral = colorRes
            return this
        }

        fun setColorContentDialog(colorRes: Int): Builder {
            this.mColorContentDialog = colorRes
            return this
        }

        /**
         * Overwrites all three per-button colors at once; a per-button setter called later still
         * overrides its own button.
         */
        fun setColorButtons(colorRes: Int): Builder {
            this.mColorButtonPositive = colorRes
            this.mColorButtonNegative = colorRes
            this.mColorButtonNeutral = colorRes
            return this
        }

        /**
         * Pass -1 to skip loading a font and keep the title as plain text.
         */
        fun setFontTitleDialog(fontRes: Int): Builder {
            this.mFontTitleDialog = fontRes
            return this
        }

        /**
         * Pass -1 to keep the message in the default typeface; the content color span is applied
         * in either case.
         */
        fun setFontContentDialog(fontRes: Int): Builder {
            this.mFontContentDialog = fontRes
            return this
        }

        fun setNumberOfButton(numberOfButton: Int): Builder {
            this.mNumberOfButton = numberOfButton
            return this
        }



        fun create(): AlertDialog {
            // Wrapping the context with AppTheme means the dialog's theme attributes are resolved
            // from that style layered over the caller's context.
            val builder: AlertDialog.Builder = AlertDialog.Builder(
                ContextThemeWrapper(context, R.style.AppTheme)
            )

            when (mFontTitleDialog) {
                -1 -> {
                    builder.setTitle(mTitle)
                }
                else -> {
                    // The font is asserted non-null, so a null result from getFont throws here
                    // instead of falling back to the plain title.
                    val tf = ResourcesCompat.getFont(context, mFontTitleDialog)!!
                    val tfSpan = CustomTypefaceSpan("", tf)
                    val title = SpannableString(mTitle)
                    title.setSpan(tfSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setTitle(title)
                }
            }
            when (mNumberOfButton) {
                // Any count other than 2 or 3 lands here; for example, 1, 0 and 5 each give only
                // the positive button.
                !in 2..3 -> {
                    // Each handler runs the stored callback first and then dismisses the dialog,
                    // so the callback runs while the dialog is still open.
                    builder.setPositiveButton(mPositiveName) { dialog, _ ->
                        clickPositive.invoke()
                        dialog.dismiss()
                    }
                }
                2 -> {
                    builder.setPositiveButton(mPositiveName) { dialog, _ ->
                        clickPositive.invoke()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(mNegativeName) { dialog, _ ->
                        clickNegative.invoke()
                        dialog.dismiss()
                    }
                }
                3 -> {
                    builder.setPositiveButton(mPositiveName) { dialog, _ ->
                        clickPositive.invoke()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(mNegativeName) { dialog, _ ->
                        clickNegative.invoke()
                        dialog.dismiss()
                    }
                    builder.setNeutralButton(mNeutralName) { dialog, _ ->
                        clickNeutral.invoke()
                        dialog.dismiss()
                    }
                }
            }


            when (mFontContentDialog) {
                -1 -> {
                    val spanContent = SpannableString(mContentDialog)
                    spanContent.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, mColorContentDialog)),
                        0,
                        spanContent.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setMessage(spanContent)
                }
                else -> {
                    val tf = ResourcesCompat.getFont(context, mFontContentDialog)!!
                    val tfSpan = CustomTypefaceSpan("", tf)
                    val msgDialog = SpannableString(mContentDialog)
                    msgDialog.setSpan(tfSpan, 0, msgDialog.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    msgDialog.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, mColorContentDialog)),
                        0,
                        msgDialog.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setMessage(msgDialog)
                }
            }

            val alertDialog = builder.create()
            // The button views only exist once the dialog has been set up on show, so their text
            // colors are set from the show listener and not right after builder.create().
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, mColorButtonPositive))
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, mColorButtonNegative))
                alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    .setTextColor(ContextCompat.getColor(context, mColorButtonNeutral))
            }
            // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so setCancelable is
            // called afterwards to have the last word; for example, cancelable false with
            // touch-outside true leaves the dialog not cancelable.
            alertDialog.setCanceledOnTouchOutside(mCancelOnTouchOutSide)
            alertDialog.setCancelable(mCancelable)
            return alertDialog
        }

        /**
         * Builds and shows the dialog; with an id set, any dialog still stored under that id is
         * dismissed first, so repeated calls with NOTICE leave only the newest one on screen.
         */
        fun showDialog() {
            if(id!=null) {
                val target = getAlertDialogById(id!!)
                target?.dismiss()
            }
            val dialog = create()
            if(id!=null) {
                val dialogId = id!!
                addAlertDialog(dialogId, dialog)
                dialog.setOnDismissListener {
                    // A replaced dialog's dismiss listener can run after the new dialog has been
                    // stored under the same id. The entry is therefore removed only if it still
                    // refers to this exact dialog; otherwise the newer dialog would lose its
                    // registration.
                    if (getAlertDialogById(dialogId) === dialog) {
                        getDialogIdMap().remove(dialogId)
                    }
                }
            }
            dialog.show()
        }

    }

    companion object {
        /**
         * Keeps one dialog per id until it is dismissed, shared by every Builder for the life of
         * the process.
         */
        private val dialogIdMap = HashMap<TypeDialog, AlertDialog>()

        /**
         * These values are the registry keys; Builders that use the same value replace one
         * another's dialog in showDialog.
         */
        enum class TypeDialog {
            NOTICE
        }

        /**
         * Returns the map itself rather than a copy, and showDialog removes entries through it.
         */
        fun getDialogIdMap(): HashMap<TypeDialog, AlertDialog> {
            return dialogIdMap
        }

        /**
         * Overwrites any dialog already stored under the id without dismissing it; showDialog
         * dismisses the old dialog before it calls this.
         */
        fun addAlertDialog(id:TypeDialog, alertDialog: AlertDialog){
            dialogIdMap[id]=alertDialog
        }

        fun getAlertDialogById(id:TypeDialog): AlertDialog? {
            return dialogIdMap[id]
        }
    }
}
