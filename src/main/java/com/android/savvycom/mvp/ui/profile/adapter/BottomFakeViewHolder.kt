/*
 * View holder for the spacer row that the profile adapter adds after its last item. It binds
 * nothing, so the row shows only the view it was built with.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.view.View

import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class BottomFakeViewHolder(view: View, adapter: BaseAdapter<ItemPostScreen>? = null) :
    BaseViewHolder<ItemPostScreen>(view, adapter) {
    override fun bindData(itemView: View, data: ItemPostScreen, position: Int) {
        // Bottom spacer row, nothing to bind
    }
}
