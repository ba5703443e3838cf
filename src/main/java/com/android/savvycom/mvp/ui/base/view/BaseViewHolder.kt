/*
 * Base holder whose subclasses fill a row through bindData; listItem reads the adapter's list, or
 * an empty list when no adapter is given.
 */
package com.android.savvycom.mvp.ui.base.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View, val adapter: BaseAdapter<T>?) :
    RecyclerView.ViewHolder(itemView) {

    val listItem: List<T>
        get() = adapter?.getListItem() ?: ArrayList()

    @Throws(Exception::class)
    abstract fun bindData(itemView: View, data: T, position: Int)
}
