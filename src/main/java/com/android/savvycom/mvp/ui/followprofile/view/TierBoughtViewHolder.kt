package com.android.savvycom.mvp.ui.followprofile.view

import android.view.View
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.widget.TierView

class TierBoughtViewHolder(
  view: View,
  adapter: BaseAdapter<TierDetail>,
  private val onClickCancelMembership: (Int, String) -> Unit = { _, _ -> }
) : BaseViewHolder<TierDetail>(view, adapter) {
  override fun bindData(
    itemView: View,
    data: TierDetail,
    position: Int
  ) {
    val fanTier = data.fanTier
    // The inflated row must be a TierView, or this cast throws.
    with(itemView as TierView) {
      viewMode = TierView.TierViewMode.BOUGHT
      // Without a fanTier, the row is only switched to bought mode, gets no data and its cancel
      // listener does nothing.
      if (fanTier != null) {
        // Copy the purchase details from TierDetail onto the fan tier
        fanTier.expirationDate = data.expirationDate
        fanTier.customerNote = data.customerNote
        fanTier.subscriptionDate = data.subscriptionDate
        fanTier.paymentType = data.paymentType
        fanTier.cardNumber = data.cardNumber
        fanTier.subscriptionStartedSince = data.subscriptionStartedSince
        fanTier.nextSubscriptionDate = data.nextSubscriptionDate
        fanTier.cancellationDate = data.cancellationDate
        // This runs after the copy so that the view renders the purchase fields.
        setData(fanTier)
        onClickCancelMembership = {
          // The position is captured when the row is bound.
          onClickCancelMembership(position, data.id.toString())
        }
      } else {
        onClickCancelMembership = {}
      }
    }
  }
}
