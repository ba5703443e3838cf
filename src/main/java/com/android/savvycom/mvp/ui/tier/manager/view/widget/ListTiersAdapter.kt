/*
 * Shows tiers in a RecyclerView, each row inflated as a TierView whose mode comes from the edit
 * flag, the signed-in user and the tier's subscription and stock state. Row callbacks forward the
 * chosen mode and tier to action, and cancel clicks go to onClickCancelMembership with the row
 * position. setData replaces the contents of items and redraws every row, while addData appends
 * and notifies only the new range.
 */
package com.android.savvycom.mvp.ui.tier.manager.view.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.widget.TierView
import com.android.savvycom.mvp.widget.TierView.TierViewMode

class ListTiersAdapter(
        val items: ArrayList<Tier>,
        val isEditTier: Boolean,
        val action: (TierViewMode, Tier) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op, so rows can bind before a caller sets a handler.
     */
    var onClickCancelMembership: (position: Int, subscriptionId: String) -> Unit = { _, _ -> }

    class TierViewHolder(tierView: TierView) : RecyclerView.ViewHolder(tierView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_tier, parent, false) as TierView

        return TierViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as TierView


        if (isEditTier) {
            view.viewMode = TierViewMode.EDIT
        } else {

            val userId: Int? = AccountManager.account?.user?.id

            // With no account the userId is null, which matches only a tier whose userId is also
            // null; other rows go on to the subscription checks.
            if (userId == item.userId) {
                view.viewMode = TierViewMode.VIEW_ONLY
            } else {
                // Order matters: a subscribed tier shows BOUGHT even if it has also sold out.
                val mode: TierViewMode = if (item.isSubscribed) {
                    TierViewMode.BOUGHT
                } else if (item.hasSoldOut()) {
                    TierViewMode.SOLD_OUT
                } else {
                    TierViewMode.BUY
                }

                view.viewMode = mode
            }
        }

        view.setData(item) { action(it, item) }

        // The listener captures the position given at bind time.
        view.onClickCancelMembership = {
            onClickCancelMembership(position, item.subscriptionId.toString())
        }
    }

    fun setData(data: ArrayList<Tier>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<Tier>) {
        // The old size is the index of the first appended row; for example, 5 items plus 3 new
        // ones gives notifyItemRangeInserted(5, 3).
        val firstPos = items.size
        items.addAll(data)
        notifyItemRangeInserted(firstPos, data.size)

    }
}
