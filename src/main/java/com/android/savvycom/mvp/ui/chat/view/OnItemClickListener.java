package com.android.savvycom.mvp.ui.chat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click and long-click on a row of a sorted list, with the row's view type, position and model.
 */
public interface OnItemClickListener<T> {
    void onItemClickListener(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, View view, int viewType, int position, T model, boolean isLongClick);
}
