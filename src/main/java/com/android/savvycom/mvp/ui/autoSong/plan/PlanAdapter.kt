/*
 * Binds a list of Plan items to the item_package_auto_song layout, creating a PlanViewHolder for
 * each row and giving each one the same select callback the adapter was built with.
 */
package com.android.savvycom.mvp.ui.autoSong.plan

import android.content.Context
import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class PlanAdapter(private val clickSelect: (Plan) -> Unit) : BaseAdapter<Plan>(R.layout.item_package_auto_song) {
    override fun setViewHolder(context: Context, layout: Int, view: View): BaseViewHolder<Plan> {
        return PlanViewHolder(this, view, clickSelect)
    }
}
