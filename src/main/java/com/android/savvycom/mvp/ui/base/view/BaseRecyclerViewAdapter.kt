/*
 * Keeps an adapter's rows in one list and refreshes the RecyclerView whenever that list is
 * replaced, extended or cleared; the two-argument setData picks between a full replace and
 * appending.
 */
package com.android.savvycom.mvp.ui.base.view

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var items: ArrayList<T> = ArrayList()

    override fun getItemCount() = items.size

    open fun setData(data: ArrayList<T>) {
        items.clear()
        items.addAll(data)
        this.notifyDataSetChanged()
    }

    open fun addData(data: ArrayList<T>) {
        val currentSize = items.size
        items.addAll(data)
        // Only the new range is announced: with 10 rows and 5 added, positions 10 to 14 are
        // inserted.
        this.notifyItemRangeInserted(currentSize, data.size)
    }

    open fun setData(data: ArrayList<T>, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            addData(data)
        } else {
            setData(data)
        }
    }

    open fun clearData() {
        items.clear()
        this.notifyDataSetChanged()
    }
}
