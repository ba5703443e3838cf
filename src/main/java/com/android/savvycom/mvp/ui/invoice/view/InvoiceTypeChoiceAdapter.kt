/*
 * Builds one radio-style cell for each choice item. Each cell shows the item's title and reflects
 * whether the item is chosen through the cell's selected state.
 */
package com.android.savvycom.mvp.ui.invoice.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceAdapter
import com.android.savvycom.mvp.widget.radiogroup.PowerItem

class InvoiceTypeChoiceAdapter : PowerChoiceAdapter {
    override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
        val cellView = LayoutInflater.from(context)
            .inflate(R.layout.widget_radio_button, null) as ViewGroup
        with(cellView) {
            findViewById<TextView>(R.id.radioTitle).apply {
                text = powerItem.title
            }
            isSelected = powerItem.isSelected

        }
        return cellView
    }
}
