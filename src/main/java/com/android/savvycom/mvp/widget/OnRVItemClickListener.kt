package com.android.savvycom.mvp.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tap on a RecyclerView row: the list, the row's position, its item and its view.
 */
interface OnRVItemClickListener<T> {
    fun onItemClicked(recyclerView: RecyclerView, position: Int, item: T, v: View)
}
