/*
 * Creates a TierBoughtViewHolder for each widget_tier_profile row of TierDetail items and passes
 * on onClickCancelMembership, which receives the row position and the TierDetail id as a string;
 * the default does nothing.
 */
package com.android.savvycom.mvp.ui.followprofile.view

import android.content.Context
import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class TierBoughtAdapter(
  var onClickCancelMembership: (Int, String) -> Unit = { _, _ -> }
) : BaseAdapter<TierDetail>(R.layout.widget_tier_profile) {
  override fun setViewHolder(context: Context, layout: Int, view: View): BaseViewHolder<TierDetail> {
    return TierBoughtViewHolder(view, this, onClickCancelMembership)
  }
}
