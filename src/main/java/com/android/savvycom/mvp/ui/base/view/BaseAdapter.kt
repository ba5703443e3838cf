/*
 * Generic RecyclerView adapter that keeps items in a private list and leaves view holder creation
 * to subclasses through setViewHolder. The layout comes from the constructor's layoutResId when
 * given, otherwise the view type itself is inflated as a layout resource. setData either replaces
 * the list or, with isLoadMore, appends to it, and each mutation sends the matching notify call so
 * the RecyclerView stays in step with the list.
 */
package com.android.savvycom.mvp.ui.base.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.util.extension.inflate

/**
 * This class public wildcard T to any type
 * We must create class extent from this then create viewHolder want
 */

abstract class BaseAdapter<T>(val layoutResId: Int? = null) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private var listItems: ArrayList<T> = arrayListOf()

    /**
     * This class never fills originalList; subclasses own its contents.
     */
    val originalList: ArrayList<T> = arrayListOf()

    protected abstract fun setViewHolder(context: Context, layoutResId: Int, itemView: View): BaseViewHolder<T>

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<T>, position: Int) {
        // A position outside the list skips binding and leaves the holder's previous content.
        if (listItems.isNotEmpty() && position < listItems.size) {

            viewHolder.bindData(viewHolder.itemView, listItems[position], position)

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // Example: with layoutResId null and getItemViewType returning a layout id, that id is
        // inflated, so subclasses relying on this must return layout resources as view types.
        val resId = layoutResId ?: viewType
        return setViewHolder(
                viewGroup.context,
                resId, viewGroup.inflate(resId)
        )
    }

    open fun setData(list: ArrayList<T>, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            this.addData(list)
        } else {
            listItems.clear()
            listItems.addAll(list)
            notifyDataSetChanged()
        }
    }

    open fun addData(list: ArrayList<T>) {
        val positionStart = listItems.size
        listItems.addAll(list)
        // Example: 10 existing items plus 5 new ones notify positions 10 to 14 as inserted.
        notifyItemRangeInserted(positionStart, list.size)
    }

    open fun clearData() {
        listItems.clear()
        notifyDataSetChanged()
    }

    open fun deleteItem(item: T) {
        // Removes only the first item equal to the argument and ignores an absent one; removing
        // index 2 of 6 leaves 5 and rebinds positions 2 to 4 so their position argument is
        // current.
        val index = listItems.indexOf(item)
        if (index == -1) return
        listItems.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount - index)
    }

    fun getItem(position: Int): T {
        return listItems[position]
    }

    /**
     * Returns the live internal list, not a copy; changing it directly bypasses the notify calls.
     */
    fun getListItem(): ArrayList<T> {
        return listItems
    }

    val listItem: ArrayList<T>
        @JvmName("listItem") get() = listItems

}
