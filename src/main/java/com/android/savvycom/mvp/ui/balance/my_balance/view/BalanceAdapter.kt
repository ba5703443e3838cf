/*
 * Shows a list of RevenueByTier rows in a RecyclerView, picking a custom row view for each row
 * from its balanceType code and never showing more than 15 rows. Each row view is built in code at
 * full width and wrap-content height, wrapped in an inner view holder, and filled on bind from
 * that row's data plus state the whole adapter shares (tabIndex, payoutInfo, isDelegated) and the
 * listeners the owner sets. Fields are read only at bind time, so a change reaches the screen only
 * after setData or updateData forces a full rebind.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.data.model.RevenueByTier
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.HeaderMyBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemBankInformationBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemChartBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemChoiceMonthChartBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemPaymentBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemTierBalance

class BalanceAdapter(
    var fragment: BalanceFragment,
    var listBalance: ArrayList<RevenueByTier>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Upper bound on displayed rows; entries at index 15 and later in listBalance are never
         * bound.
         */
        const val TOTAL_ITEM = 15
    }

    /**
     * Assigned in onCreateViewHolder from the parent, so reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Passed to the header's initData on every header bind; after changing it, call updateData so
     * the header sees the new value.
     */
    var tabIndex = 0

    var stringDateTimeChart: String = ""

    /**
     * Starts as an empty PayoutAccount; the header and the bank information row both read it, and
     * setData replaces it.
     */
    var payoutInfo: PayoutAccount = PayoutAccount()

    var isDelegated: Boolean = false

    /**
     * These listeners are copied into row views during binding, so one set after rows are bound
     * only takes effect on the next rebind.
     */
    var listenerBankInfo: ItemBankInformationBalance.ClickOpenEditBankInfoListener? = null

    var listenerChangeDateTime: ItemChoiceMonthChartBalance.ChangeDateTimeListener? = null

    var showPendingTransListener: ItemTierBalance.ShowPendingTransListener? = null

    var listenerExportClick: ItemPaymentBalance.EventClickListener? = null
    var listener: HeaderMyBalance.HeaderBalancePutEventListener? = null

    /**
     * The returned code becomes the viewType given to onCreateViewHolder, so every unrecognised
     * balanceType, for example 0 or 7, shares the single tier view type 5555.
     */
    override fun getItemViewType(position: Int): Int {
        // Known balance types keep their value; anything else is shown as a tier item (5555)
        return when (listBalance[position].balanceType) {
            1111 -> 1111
            4444 -> 4444
            3333 -> 3333
            2222 -> 2222
            6666 -> 6666
            else -> 5555
        }
    }

    /**
     * Same as the smaller of size and TOTAL_ITEM: 4 rows give 4, 20 rows give 15, an empty list
     * gives 0.
     */
    override fun getItemCount(): Int {
        return if (listBalance.isNotEmpty()) {
            if (listBalance.size < TOTAL_ITEM) {
                listBalance.size
            } else {
                TOTAL_ITEM
            }
        } else {
            0
        }
    }

    /**
     * Dispatches on the holder class created for the view type; the bank row takes no position
     * because its data comes from the shared payoutInfo and isDelegated, not from listBalance.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderMyBalanceViewHolder -> {
                holder.onBind(position)
            }
            is ItemBankInformationBalanceViewHolder -> {
                holder.onBind()
            }
            is ItemTierBalanceViewHolder -> {
                holder.onBind(position)
            }
            is ItemChartBalanceViewHolder -> {
                holder.onBind(position)
            }
            is PaymentMethodBalanceViewHolder -> {
                holder.onBind(position)
            }
            is ChoiceMonthViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refreshed from the parent on every creation, which is what first initialises the
        // lateinit field.
        context = parent.context
        return when (viewType) {
            1111 -> {
                val header = HeaderMyBalance(context)
                header.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                HeaderMyBalanceViewHolder(header)
            }
            // Chart Revenue Month
            4444 -> {
                val itemChartBalance = ItemChartBalance(context)
                itemChartBalance.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ItemChartBalanceViewHolder(itemChartBalance)
            }
            // Chart Revenue in a month
            2222 -> {
                val itemChoiceMonthChartBalance =
                    ItemChoiceMonthChartBalance(context)
                itemChoiceMonthChartBalance.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ChoiceMonthViewHolder(itemChoiceMonthChartBalance)
            }
            3333 -> {
                val itemPaymentMethodBalance = ItemPaymentBalance(context)
                itemPaymentMethodBalance.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                PaymentMethodBalanceViewHolder(itemPaymentMethodBalance)
            }
            6666 -> {
                val itemBankInformationBalance =
                    ItemBankInformationBalance(context)
                itemBankInformationBalance.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ItemBankInformationBalanceViewHolder(
                    itemBankInformationBalance
                )
            }
            else -> {
                // Reached for 5555 and any other code, matching the fallback in getItemViewType.
                val itemTierBalance = ItemTierBalance(context)
                itemTierBalance.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ItemTierBalanceViewHolder(itemTierBalance)
            }
        }
    }

    inner class HeaderMyBalanceViewHolder(private val headerMyBalance: HeaderMyBalance) :
        RecyclerView.ViewHolder(headerMyBalance) {
        fun onBind(position: Int) {
            // Gives the header a reference back to this adapter before its data is set.
            headerMyBalance.balanceAdapter = this@BalanceAdapter
            this.headerMyBalance.listener = listener
            headerMyBalance.initData(tabIndex)
            // The flag is true when a bank account or a PayPal account is set, as on the bank row.
            headerMyBalance.setData(
                listBalance[position].totalAmount,
                payoutInfo.bankAccount != null || payoutInfo.payoutAccount != null
            )
        }
    }

    inner class ItemTierBalanceViewHolder(private val itemTierBalance: ItemTierBalance) :
        RecyclerView.ViewHolder(itemTierBalance) {
        fun onBind(position: Int) {
            itemTierBalance.showPendingTransListener = showPendingTransListener
            // Fills the tier row from that row's revenueByTiers; the pending-transactions listener
            // is attached first so it is in place when the data is shown.
            itemTierBalance.setData(listBalance[position].revenueByTiers)
        }
    }

    inner class ItemChartBalanceViewHolder(private val itemChartBalance: ItemChartBalance) :
        RecyclerView.ViewHolder(itemChartBalance) {
        fun onBind(position: Int) {
            // Chart rows and month-choice rows both bind the balanceTier of their own list entry.
            itemChartBalance.balanceAdapter = this@BalanceAdapter
            itemChartBalance.setData(listBalance[position].balanceTier)
        }
    }

    inner class ChoiceMonthViewHolder(var itemChoiceMonthChartBalance: ItemChoiceMonthChartBalance) :
        RecyclerView.ViewHolder(itemChoiceMonthChartBalance) {
        fun onBind(position: Int) {
            itemChoiceMonthChartBalance.balanceAdapter = this@BalanceAdapter
            // The date-change listener comes from the adapter field, so a new listener needs a
            // rebind to reach this view.
            itemChoiceMonthChartBalance.changeDateTimeListener = listenerChangeDateTime
            itemChoiceMonthChartBalance.setData(listBalance[position].balanceTier)
        }
    }

    inner class PaymentMethodBalanceViewHolder(var item: ItemPaymentBalance) :
        RecyclerView.ViewHolder(item) {
        fun onBind(position: Int) {
            item.eventClickListener = listenerExportClick
            // Binds the row's transactionSummaryItem together with the export click listener.
            item.setData(listBalance[position].transactionSummaryItem)
        }
    }

    /**
     * Create view sub information bank
     */

    inner class ItemBankInformationBalanceViewHolder(private val itemBankInformationBalance: ItemBankInformationBalance) :
        RecyclerView.ViewHolder(itemBankInformationBalance) {
        /**
         * Ignores listBalance entirely; every bank row shows the same payoutInfo and isDelegated
         * values.
         */
        fun onBind() {
            itemBankInformationBalance.listener = listenerBankInfo
            itemBankInformationBalance.setData(payoutInfo,isDelegated)
        }
    }

    /**
     * Rebinds every visible row; call it after changing listBalance, tabIndex or a listener in
     * place.
     */
    fun updateData() {
        notifyDataSetChanged()
    }

    /**
     * Both fields are stored before notifying, because the header and bank rows read them during
     * the rebind that notifyDataSetChanged triggers.
     */
    fun setData(payoutInfo: PayoutAccount, isDelegated: Boolean) {
        this.payoutInfo = payoutInfo
        this.isDelegated = isDelegated
        notifyDataSetChanged()
    }

}
