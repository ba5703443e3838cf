/*
 * Fills one plan row with its name, track limit, price and a currency-and-duration line, and makes
 * the select button report that row's Plan.
 */
package com.android.savvycom.mvp.ui.autoSong.plan

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.extension.toCurrencySymbol
import com.android.savvycom.mvp.widget.clicks

class PlanViewHolder(
    adapter: PlanAdapter,
    itemView: View,
    private val clickSelect: (Plan) -> Unit
) : BaseViewHolder<Plan>(itemView, adapter) {

    private val tvPackageName: AppCompatTextView = itemView.findViewById(R.id.tvPackageName)
    private val tvMaxTrack: AppCompatTextView = itemView.findViewById(R.id.tvMaxTrack)
    private val tvPrice: AppCompatTextView = itemView.findViewById(R.id.tvPrice)
    private val tvCurrencyAndExpireDate: AppCompatTextView = itemView.findViewById(R.id.tvCurrencyAndExpireDate)
    private val btnSelect: AppCompatButton = itemView.findViewById(R.id.btnSelect)

    override fun bindData(itemView: View, data: Plan, position: Int) {
        tvPackageName.text = data.name
        tvMaxTrack.text = itemView.context.getString(R.string.auto_song_up_to_tracks, data.maxNoTrack)
        // The price is shown as the raw toString of the value with no currency formatting; the
        // currency symbol goes in the line below.
        tvPrice.text = data.price.toString()
        // A month of exactly 1 picks the singular string, and any other value, including 0, picks
        // the plural one; both get the currency symbol and the month count as text, so month 3
        // passes "3".
        when (data.month) {
            1 -> {
                tvCurrencyAndExpireDate.text = itemView.context.getString(
                    R.string.auto_song_plan_one,
                    data.currency?.toCurrencySymbol(), data.month.toString()
                )
            }
            else -> {
                tvCurrencyAndExpireDate.text = itemView.context.getString(
                    R.string.auto_song_plan,
                    data.currency?.toCurrencySymbol(), data.month.toString()
                )
            }
        }

        // The listener is set again on every bind, so a recycled row's click reports the Plan
        // bound to it most recently.
        btnSelect.clicks {
            clickSelect(data)
        }
    }
}
