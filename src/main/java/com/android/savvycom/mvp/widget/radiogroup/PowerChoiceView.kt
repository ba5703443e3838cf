/*
 * Shows a list of PowerItem models as child views in a flexbox and keeps each item's selection in
 * step with its view. The adapter turns each item into a view. Click handlers on the views apply
 * single- or multi-choice rules and then tell the optional listener. Calls must go in this order:
 * build, then addItem/addItemList, then show. build clears the item list, and show reads the
 * lateinit adapter, so calling show before build throws.
 */
package com.android.savvycom.mvp.widget.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexboxLayout

class PowerChoiceView @JvmOverloads constructor(context: Context, var attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {
    enum class ChoiceMode {
        SINGLE_CHOICE, MULTI_CHOICE
    }

    internal val listPowerItems: ArrayList<PowerItem> = arrayListOf()
    internal val listPowerViews: ArrayList<View> = arrayListOf()
    var choiceMode = ChoiceMode.SINGLE_CHOICE
    lateinit var adapter: PowerChoiceAdapter
    private var listener: RadioGroupItemChangeListener? = null
    fun getListener(): RadioGroupItemChangeListener? {
        return listener
    }

    fun setListener(listener: RadioGroupItemChangeListener?) {
        this.listener = listener
    }

    fun setOnItemChangeListener(onRadioGroupItemChangeListener: RadioGroupItemChangeListener): PowerChoiceView {
        this.listener = onRadioGroupItemChangeListener
        return this

    }

    fun setOnItemChangeListener(onItemSelectChange: (PowerItem, Boolean) -> Unit): PowerChoiceView {
        this.listener = object : RadioGroupItemChangeListener {
            override fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean) {
                onItemSelectChange.invoke(radioButton, isSelected)
            }
        }
        return this
    }

    interface RadioGroupItemChangeListener {
        fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean)
    }

    fun addItem(item: PowerItem): PowerChoiceView {
        listPowerItems.add(item)
        return this
    }

    /**
     * The position must be between 0 and the current item count, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    fun addItem(position: Int, item: PowerItem): PowerChoiceView {
        listPowerItems.add(position, item)
        return this
    }

    fun addItemList(itemList: List<PowerItem>): PowerChoiceView {
        listPowerItems.addAll(itemList)
        return this

    }

    /**
     * Drops all items and views but keeps the listener.
     */
    fun build(choiceMode: ChoiceMode, adapter: PowerChoiceAdapter): PowerChoiceView {
        clearData()
        this.adapter = adapter
        this.choiceMode = choiceMode
        return this
    }

    /**
     * Rebuilds every child view on each call. Items whose adapter view is null are left out, so
     * indices in listPowerViews can stop matching indices in listPowerItems.
     */
    fun show() {
        removeAllViews()
        listPowerViews.clear()
        for ((index, item) in listPowerItems.withIndex()) {
            val view =
                adapter.getView(index, item, context)
            if (view != null) {
                listPowerViews.add(view)
                view.setOnClickListener {
                    // Disabled items ignore clicks and send no listener call.
                    if (!item.isDisabled) {
                        if (choiceMode == ChoiceMode.SINGLE_CHOICE) {
                            // Clears every item and then selects the clicked one. Clicking an item
                            // that is already selected keeps it selected and still reports true.
                            listPowerItems.forEach { listItem ->
                                listItem.isSelected = false
                            }
                            item.isSelected = true
                            view.isSelected = true
                            listPowerViews.filter {
                                it != view
                            }.forEach {
                                it.isSelected = false
                            }
                        } else if (choiceMode == ChoiceMode.MULTI_CHOICE) {
                            // Item and view are toggled separately, so they only stay in step if
                            // they started out equal.
                            item.isSelected = !item.isSelected
                            view.isSelected = !view.isSelected
                        }
                        // Reports the view's state after the click has been handled.
                        listener?.onItemSelectChange(item, view.isSelected)
                    }
                }
            }
        }
        // Views are attached only after the loop, in item order.
        listPowerViews.forEach { view ->
            addView(view)
        }
    }

    /**
     * Reads selection from the item models, not from the views.
     */
    fun getSelectedItems(): List<PowerItem> {
        return listPowerItems.filter { it.isSelected }
    }

    /**
     * Returns the live list, so changes to it show up on the next show().
     */
    fun getAllItems(): ArrayList<PowerItem> {
        return listPowerItems
    }

    /**
     * Leaves the adapter, listener and choiceMode as they are.
     */
    fun clearData() {
        removeAllViews()
        listPowerItems.clear()
        listPowerViews.clear()
    }

}
