/*
 * Defines a radio button whose selection state is shown only by the ImageView with id radioIcon,
 * taken from the widget_radio_button layout named by getLayoutID.
 */
package com.android.savvycom.mvp.widget.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.android.savvycom.mvp.R

class RadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRadioGroupButton(context, attrs) {
    override fun initView(context: Context, attrs: AttributeSet?) {
    }

    override fun onSelected(selected: Boolean) {
        // The view is looked up on every call and must exist, or the line that follows throws.
        val radioIcon = findViewById<ImageView>(R.id.radioIcon)
        radioIcon.isSelected = selected
    }

    override fun getLayoutID() = R.layout.widget_radio_button

}
