/*
 * Binds a list of TierDetail purchases into item_tier_purchase rows of a RecyclerView. Each row
 * shows the tier title and formatted price, a month count derived from the subscription and
 * expiration dates, a colored date line whose wording depends on the tier's payment kind, and the
 * tier's question beside the customer's note. onCreateViewHolder stores context, and bind reads it
 * for string resources, so rows can only be bound after this adapter has created a holder.
 */
package com.android.savvycom.mvp.ui.followprofile.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.visible
import java.text.SimpleDateFormat
import java.util.Locale

class ListTierDetailAdapter(
  var tier: ArrayList<TierDetail>
) : RecyclerView.Adapter<ListTierDetailAdapter.TierHolder>() {

  /**
   * Reassigned on every onCreateViewHolder call; as a lateinit it throws
   * UninitializedPropertyAccessException if read before any holder is created.
   */
  lateinit var context: Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierHolder {
    context = parent.context
    val view = parent.inflate(R.layout.item_tier_purchase, false)
    return TierHolder(view)
  }

  override fun getItemCount(): Int {
    return tier.size
  }

  override fun onBindViewHolder(holder: TierHolder, position: Int) {
    // The position passed on is only used to decide the divider.
    holder.bind(tier[position], position)
  }

  inner class TierHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @SuppressLint("SetTextI18n")
    fun bind(tier: TierDetail, position: Int) {
      with(itemView) {
        // The first row hides its divider, so dividers appear only between rows.
        findViewById<View>(R.id.divider).visible(position != 0)
        findViewById<AppCompatTextView>(R.id.tvNameTier).text = tier.fanTier?.title
        // The null-safe chain sets the text to null when fanTier or price is null.
        findViewById<AppCompatTextView>(R.id.tvPriceTier).text =
          tier.fanTier?.price?.toCurrencyFormatted(
            tier.fanTier?.currency
          )

        // Computed before the empty-date check below, so it runs for every row whatever the date
        // strings hold.
        val months = DateUtils.monthsBetweenDatesSimple(
          DateUtils.parseStringToDate(tier.subscriptionDate),
          DateUtils.parseStringToDate(tier.expirationDate)
        )
        // Only exactly 1 uses the singular tier_purchase_month text; any other count, such as 0 or
        // 3, uses tier_purchase_months.
        if (months == 1) {
          findViewById<AppCompatTextView>(R.id.tvTierMonthCount).text =
            String.format(
              this@ListTierDetailAdapter.context.getString(R.string.tier_purchase_month),
              months.toString()
            )
        } else {
          findViewById<AppCompatTextView>(R.id.tvTierMonthCount).text =
            String.format(
              itemView.context.getString(R.string.tier_purchase_months),
              months.toString()
            )
        }

        // Shown only for a non-null recurring tier.
        findViewById<AppCompatTextView>(R.id.tvLabelStartSince).visible(
          tier.fanTier != null && tier.fanTier!!.isRecurring()
        )
        // A null fanTier gives null here, which is not PACKAGE, so the count is hidden.
        findViewById<AppCompatTextView>(R.id.tvTierMonthCount).visible(
          tier.fanTier?.purchaseType == TierPaymentType.PACKAGE
        )

        // If either date is empty, tvTierDate and tvLabelTierMonth are cleared.
        if (!TextUtils.isEmpty(tier.subscriptionDate) && !TextUtils.isEmpty(tier.expirationDate)) {
          val subDate =
            DateUtils.parseStringToDate(tier.subscriptionDate)
          val expDate =
            DateUtils.parseStringToDate(tier.expirationDate)
          // Day, full month name and four-digit year, in the device locale.
          val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
          // Dates get one color and the from/to words another; the pieces are joined and parsed by
          // Html.fromHtml below.
          val subDateString =
            StringUtils.getColoredSpanned(dateFormat.format(subDate).toString(), "#28a9d9")
          val expDateString =
            StringUtils.getColoredSpanned(dateFormat.format(expDate).toString(), "#28a9d9")
          val fromString =
            StringUtils.getColoredSpanned(this@ListTierDetailAdapter.context.getString(R.string.tier_purchase_from), "#818181")
          val toString =
            StringUtils.getColoredSpanned(this@ListTierDetailAdapter.context.getString(R.string.tier_purchase_to), "#818181")

          // The if expression's value becomes the label, while each branch also sets tvTierDate:
          // prepayment shows from-start-to-end with label_tier_month, one-time shows from-start
          // with label_tier_purchase, and anything else, including a null fanTier, shows the start
          // date alone with label_tier_month.
          findViewById<AppCompatTextView>(R.id.tvLabelTierMonth).text = if (tier.fanTier != null
            && tier.fanTier!!.isPrePayment()
          ) {
            findViewById<AppCompatTextView>(R.id.tvTierDate).text =
              Html.fromHtml("$fromString $subDateString $toString $expDateString")
            this@ListTierDetailAdapter.context.getString(R.string.label_tier_month)
          } else if (tier.fanTier != null && tier.fanTier!!.isOneTime()) {
            findViewById<AppCompatTextView>(R.id.tvTierDate).text =
              Html.fromHtml("$fromString $subDateString")
            this@ListTierDetailAdapter.context.getString(R.string.label_tier_purchase)
          } else {
            findViewById<AppCompatTextView>(R.id.tvTierDate).text =
              Html.fromHtml("$subDateString")
            this@ListTierDetailAdapter.context.getString(R.string.label_tier_month)
          }
        } else {
          // Both are cleared so a recycled row does not keep the previous row's dates and label.
          findViewById<AppCompatTextView>(R.id.tvTierDate).text = ""
          findViewById<AppCompatTextView>(R.id.tvLabelTierMonth).text = ""
        }

        // The Q&A block is hidden when customerNote is empty, yet its two texts are still set
        // below.
        findViewById<LinearLayout>(R.id.llQAndA)
          .visible(!TextUtils.isEmpty((tier.customerNote)))

        findViewById<AppCompatTextView>(R.id.tvCreatorContent).text =
          tier.fanTier?.askFanQuestion
        findViewById<AppCompatTextView>(R.id.tvAnswerContent).text = tier.customerNote
      }
    }
  }
}
