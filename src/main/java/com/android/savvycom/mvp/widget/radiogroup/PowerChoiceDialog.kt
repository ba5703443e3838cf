/*
 * Builds an AlertDialog that lists PowerItems in a PowerChoiceView. Builder collects title,
 * cancelability, choice mode, adapter, items and a change listener. create inflates the dialog
 * layout, passes mode and adapter to PowerChoiceView.build, adds the items and wraps the listener
 * so it also receives the dialog. Setters can be called in any order before create, and each
 * create call makes a new dialog from the current values.
 */
package com.android.savvycom.mvp.widget.radiogroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView.ChoiceMode

class PowerChoiceDialog(context: Context) : AlertDialog(context) {

    class Builder(var context: Context) {
        private var pTitle: Int = R.string.app_name
        private var pCancelable = true
        private var pChoiceMode: ChoiceMode = ChoiceMode.SINGLE_CHOICE
        private var pAdapter: PowerChoiceAdapter? = null
        /**
         * Items accumulate across addItem and addItemList calls and are not cleared here, so
         * calling create twice on one builder puts the same items in each new dialog.
         */
        private val listPowerItems = ArrayList<PowerItem>()

        /**
         * The default does nothing, so create works without setOnItemChangeListener.
         */
        private var onItemChangeListener: (powerDialog: PowerChoiceDialog, item: PowerItem, selected: Boolean) -> Unit =
            { _, _, _ -> }

        fun setTitle(@StringRes stringRes: Int): Builder {
            pTitle = stringRes
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            pCancelable = cancelable
            return this
        }

        fun setChoiceMode(choiceMode: ChoiceMode): Builder {
            pChoiceMode = choiceMode
            return this
        }

        /**
         * Wraps the lambda in a PowerChoiceAdapter; a later setAdapter call replaces it.
         */
        fun setAdapter(adapter: (Int, PowerItem, Context) -> View): Builder {
            pAdapter = object : PowerChoiceAdapter {
                override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
                    return adapter.invoke(index, powerItem, context)
                }
            }
            return this
        }

        fun setAdapter(adapter: PowerChoiceAdapter): Builder {
            pAdapter = adapter
            return this
        }

        fun addItem(item: PowerItem): Builder {
            listPowerItems.add(item)
            return this
        }

        fun addItemList(itemList: List<PowerItem>): Builder {
            listPowerItems.addAll(itemList)
            return this
        }

        fun setOnItemChangeListener(onItemSelectChange: (powerDialog: PowerChoiceDialog, item: PowerItem, selected: Boolean) -> Unit): Builder {
            onItemChangeListener = onItemSelectChange
            return this
        }

        fun create() : PowerChoiceDialog {
            val powerChoiceDialog = PowerChoiceDialog(context)
            val layout =
                LayoutInflater.from(context).inflate(R.layout.dialog_power_choice, null)
            // Hides the platform title bar; the title text goes into tvTitle of the inflated
            // layout instead.
            powerChoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            powerChoiceDialog.setCancelable(pCancelable)
            powerChoiceDialog.setView(layout)
            // getString throws if pTitle is not a valid string resource; the default is app_name.
            layout.findViewById<AppCompatTextView>(R.id.tvTitle).text = context.getString(pTitle)
            val powerChoiceView =
                layout.findViewById<PowerChoiceView>(R.id.powerChoiceView)
            // build runs only when an adapter is set, so pChoiceMode has no effect without one.
            pAdapter?.let { adapter ->
                powerChoiceView.build(pChoiceMode, adapter)
            }
            // This show belongs to PowerChoiceView; the dialog is shown only by the caller or
            // Builder.show. With no adapter there is nothing to draw the items with, so the view
            // stays empty. The listener also gets the dialog, e.g. to dismiss it.
            powerChoiceView.addItemList(listPowerItems)
                .setOnItemChangeListener { item, selected ->
                    onItemChangeListener.invoke(powerChoiceDialog, item, selected)
                }.also { if (pAdapter != null) it.show() }
            return powerChoiceDialog
        }

        fun show() {
            create().show()
        }
    }
}
