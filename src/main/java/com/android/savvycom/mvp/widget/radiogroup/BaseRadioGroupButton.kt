/*
 * Base for radio-style buttons: construction inflates the subclass layout into this frame, and
 * each setSelected call is forwarded to onSelected.
 */
package com.android.savvycom.mvp.widget.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BaseRadioGroupButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs){

    init {
        LayoutInflater.from(context).inflate(getLayoutID(),this,true)
        // This runs from the base init, before the subclass's own property initializers, so
        // initView must not rely on them.
        initView(context, attrs)
    }

    abstract fun getLayoutID(): Int
    abstract fun initView(context: Context, attrs: AttributeSet?)
    abstract fun onSelected(selected: Boolean)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        onSelected(selected)
    }


}
