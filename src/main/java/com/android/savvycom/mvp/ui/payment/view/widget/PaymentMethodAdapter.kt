/*
 * RecyclerView adapter that draws payment providers as fixed-width tiles and reports taps through
 * PaymentAdapterItemClick. Each tile is a third of parentWidth wide. Binding reads each provider's
 * isSelected to choose the name colour, the selected or unselected icon and the activated state.
 * The adapter never changes the selection itself. The click listener must update the providers'
 * isSelected and then ask for a redraw, as PaymentCategoryView.updatePaymentItemState does.
 */
package com.android.savvycom.mvp.ui.payment.view.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.widget.SquareRelativeLayout

class PaymentMethodAdapter(
    var data: List<PaymentProvider>,
    val parentWidth: Int,
    val onItemClickListener: PaymentAdapterItemClick
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodHolder>() {

    /**
     * Captured in onCreateViewHolder and read in onBindViewHolder. This works because a holder is
     * always created before it is bound.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        context = parent.context
        val view = parent.inflate(R.layout.widget_payment_method_item, false).apply {
            // three items share the parent's width
            layoutParams.width = parentWidth / 3
        }
        return PaymentMethodHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
        val paymentMethod = data[position]

        holder.tvPaymentMethodItemName.text = paymentMethod.name
        // Selected providers use the orange text colour and all others use black.
        holder.tvPaymentMethodItemName.setTextColor(
            if (paymentMethod.isSelected) ContextCompat.getColor(
                context,
                R.color.color_orange
            ) else ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        setPaymentMethodIcon(holder.ivPaymentMethodItemIcon, paymentMethod)
        // Sets the activated state, so state-list drawables in the item layout can follow the
        // selection.
        holder.paymentItemView.isActivated = paymentMethod.isSelected
        // The listener is replaced on every bind, so a recycled holder always reports the provider
        // now at its position.
        holder.paymentItemView.setOnClickListener {
            onItemClickListener.onPaymentMethodClick(paymentMethod)
        }
    }

    private fun setPaymentMethodIcon(
        ivPaymentMethodItemIcon: ImageView,
        paymentMethod: PaymentProvider
    ) {
        // Codes are matched exactly and case-sensitively. Any other code, including null, falls to
        // the PayPal icons.
        when (paymentMethod.code) {
            "MOMO" -> {
                ivPaymentMethodItemIcon.setImageResource(
                    if (paymentMethod.isSelected) R.drawable.ic_momo_selected else R.drawable.ic_momo_unselected
                )
            }
            "CARD" -> {
                ivPaymentMethodItemIcon.setImageResource(
                    if (paymentMethod.isSelected) R.drawable.ic_credit_card_selected else R.drawable.ic_credit_card_unselected
                )
            }
            "ATM" -> {
                ivPaymentMethodItemIcon.setImageResource(
                    if (paymentMethod.isSelected) R.drawable.ic_atm_selected else R.drawable.ic_atm_unselected
                )
            }
            else -> {
                ivPaymentMethodItemIcon.setImageResource(
                    if (paymentMethod.isSelected) R.drawable.ic_paypal_selected else R.drawable.ic_paypal_unselected
                )
            }
        }
    }

    /**
     * Looks up the three child views once per holder, so binding does not search the view tree
     * again.
     */
    class PaymentMethodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val paymentItemView = view.findViewById<SquareRelativeLayout>(R.id.paymentItemView)
        val ivPaymentMethodItemIcon =
            view.findViewById<AppCompatImageView>(R.id.ivPaymentMethodItemIcon)
        val tvPaymentMethodItemName =
            view.findViewById<AppCompatTextView>(R.id.tvPaymentMethodItemName)
    }

    interface PaymentAdapterItemClick {
        fun onPaymentMethodClick(paymentMethod: PaymentProvider)
    }
}
