/*
 * Supplies the view that draws one PowerItem at a given index.
 */
package com.android.savvycom.mvp.widget.radiogroup

import android.content.Context
import android.view.View

interface PowerChoiceAdapter {
    fun getView(index: Int, powerItem: PowerItem, context: Context): View
}
