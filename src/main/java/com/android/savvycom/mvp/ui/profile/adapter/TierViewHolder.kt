/*
 * Binds one tier item in a profile list to a TierView and picks the mode the view shows from who
 * owns the tier and what state it is in. Each action the view reports is passed to the
 * constructor's action lambda together with the bound tier. A cancel click is reported through
 * onCancelMembership with the item position.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.view.View

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.widget.TierView
import com.android.savvycom.mvp.widget.TierView.TierViewMode

class TierViewHolder(view: View, adapter: BaseAdapter<ItemPostScreen>, val action: (action : TierViewMode, content : Tier) -> Unit) :
    BaseViewHolder<ItemPostScreen>(view, adapter) {

    /**
     * The default lambda does nothing, so cancel clicks are ignored until the owner assigns a
     * handler.
     */
    var onCancelMembership: (postPosition: Int, subscriptionId: String) -> Unit =
        { postPosition, subscriptionId -> }

    override fun bindData(itemView: View, data: ItemPostScreen, position: Int) {
        val tier = data.tier
        val view = itemView as TierView
        // The owner of the tier can only view it
        if (tier.userId == AccountManager.loggedUser?.id) {
            view.viewMode = TierViewMode.VIEW_ONLY
        } else {
            // The checks run in order, so a subscribed tier shows BOUGHT even if it has sold out.
            // Only a tier that is both unsubscribed and sold out shows SOLD_OUT.
            view.viewMode = when {
                tier.isSubscribed -> TierViewMode.BOUGHT
                tier.hasSoldOut() -> TierViewMode.SOLD_OUT
                else -> TierViewMode.BUY
            }
        }
        // The tier is captured per bind, so each action is paired with the tier this row was last
        // bound to.
        view.setData(tier) { action -> this.action(action, tier) }
        view.onClickCancelMembership = {
            onCancelMembership.invoke(position, tier.subscriptionId.toString())
        }
    }
}
