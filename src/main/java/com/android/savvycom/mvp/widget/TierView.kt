/*
 * Renders one tier as a card inflated from item_tier_view, toggling sections by the viewer's
 * relation to the tier and by a display mode. The mode is read from XML at construction and can be
 * reassigned before setData, which fills every field from a Tier, wires click handlers, resolves
 * the status badge, and finally reapplies the mode-driven visibility in setupViewMode. Link taps
 * in the instructions and descriptions are not handled here but sent out as an "ACTION_WHITELIST"
 * broadcast. Cancelling a recurring membership goes through a confirmation dialog before reaching
 * the host's onClickCancelMembership callback.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.model.WhiteList
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.toNumberFormatted
import com.android.savvycom.mvp.util.extension.iso8601ToTimeString
import com.android.savvycom.mvp.util.extension.loadImageForTier
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.util.extension.addTextColorSpan
import com.android.savvycom.mvp.widget.textview.ExpandableTextView
import com.torletor.richview.ui.RichTextView
import kotlinx.android.synthetic.main.item_tier_view.view.*
import java.util.Calendar
import java.util.Locale

/**
 * Inflates its layout with attachToRoot true, so the view itself is the root that holds the
 * inflated children.
 */
class TierView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet) {

    /**
     * setData reads this for most of its visibility decisions, so assign it before calling
     * setData; changing it later has no effect until setData or setupViewMode runs again.
     */
    var viewMode: TierViewMode = TierViewMode.PREVIEW

    /**
     * Runs only after the user confirms the cancel-membership dialog with the positive button.
     */
    var onClickCancelMembership: () -> Unit = {}

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_tier_view, this, true)
        initView(context, attributeSet)
    }

    enum class TierViewMode {
        PREVIEW,
        EDIT,
        VIEW_ONLY,
        BOUGHT,
        BUY,
        SOLD_OUT,
        SHARE
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.TierView)
        // The first attribute of the TierView styleable is taken as an ordinal, e.g. 4 gives BUY
        // and a missing attribute gives 0, PREVIEW; a value of 7 or more has no matching enum
        // entry and throws.
        viewMode = TierViewMode.values()[typedArray.getInt(0, 0)]
        typedArray.recycle()
        setupViewMode()
    }

    fun setData(
        tier: Tier,
        showTierImageIfNull: Boolean = false,
        action: (TierViewMode) -> Unit = {}
    ) {
        // The remote image wins unless it is null or empty, then localImage is used; without the
        // flag, a tier with neither image hides the whole header instead of loading nothing.
        if (showTierImageIfNull) {
            ivTierImage.loadImageForTier(if (tier.image.isNullOrEmpty()) tier.localImage else tier.image)
        } else {
            if (tier.image.isNullOrEmpty() && tier.localImage.isNullOrEmpty()) {
                cl_head.gone()
            } else {
                cl_head.visible()
                ivTierImage.loadImageForTier(if (tier.image.isNullOrEmpty()) tier.localImage else tier.image)
            }
        }

        cl_foot.apply {
            // The footer is hidden only when the logged-in user owns the tier and the mode is
            // VIEW_ONLY.
            if (AccountManager.getLoggedUser()?.id == tier.userId && viewMode == TierViewMode.VIEW_ONLY) {
                gone()
            } else {
                visible()
            }
        }

        // The Q&A block needs a non-empty question, a viewer who is not the owner, and one of
        // PREVIEW, VIEW_ONLY or BOUGHT.
        llQAndA.visible(
            if (tier.askFanQuestion.isNullOrEmpty()) false else AccountManager.getLoggedUser()?.id != tier.userId && (viewMode == TierViewMode.PREVIEW || viewMode == TierViewMode.VIEW_ONLY || viewMode == TierViewMode.BOUGHT)
        )

        tvQuestionContent.text = tier.askFanQuestion
        tvYourAnswer.visible(!tier.customerNote.isNullOrEmpty())
        tvAnswerContent.visible(!tier.customerNote.isNullOrEmpty())
        tvAnswerContent.text = tier.customerNote

        // The period line is only for a non-owner in BOUGHT mode on a non-recurring tier.
        tvTimeDetail.visible(
            if (viewMode == TierViewMode.BOUGHT && AccountManager.getLoggedUser()?.id != tier.userId && tier.purchaseType != TierPaymentType.RECURRING) {
                true
            } else {
                false
            }
        )
        // Any purchase type other than the three listed yields an empty label; setupViewMode shows
        // this label only in EDIT mode.
        tvStatusPaymentMethod.text = when (tier.purchaseType) {
            TierPaymentType.RECURRING -> {
                context.getString(R.string.tier_recurring_status)
            }

            TierPaymentType.PACKAGE -> {
                context.getString(R.string.tier_prepayment_status)
            }

            TierPaymentType.ONE_TIME -> {
                context.getString(R.string.tier_one_time_status)
            }

            else -> {
                ""
            }
        }
        // Both dates must be present or the period text is left as it was. Dates are formatted
        // with a locale built from the app locale's language alone, so any country part is
        // dropped.
        if (!tier.subscriptionDate.isNullOrEmpty() && !tier.expirationDate.isNullOrEmpty()) {
            val startDate =
                tier.subscriptionDate.iso8601ToTimeString(locale = Locale(MvpApp.getCurrentAppLocale().language))
            val endDate =
                tier.expirationDate.iso8601ToTimeString(locale = Locale(MvpApp.getCurrentAppLocale().language))
            // PACKAGE tiers show a start-to-end range; every other type shows only the start, so
            // an empty end date is passed to the formatter.
            if (tier.purchaseType == TierPaymentType.PACKAGE) {
                tvTimeDetail.text = context.getString(
                    R.string.from_s_to_s,
                    startDate, endDate
                )
                CommonUtils.formatDataTimeTier(
                    tvTimeDetail,
                    tvTimeDetail.text.toString(),
                    startDate,
                    endDate
                )
            } else {
                tvTimeDetail.text =
                    context.getString(R.string.from_s, startDate)
                CommonUtils.formatDataTimeTier(
                    tvTimeDetail,
                    tvTimeDetail.text.toString(),
                    startDate,
                    ""
                )
            }
        }

        tvTierTitle.text = tier.title

        // A null instruction is rendered as an empty string, and any link tapped in it is
        // broadcast as a TIER WhiteList entry for a receiver elsewhere to act on.
        SpannableUtils.enableLink(
            tvInstructionContent,
            tier.secretInstruction ?: ""
        ) { link ->
            val intent = Intent("ACTION_WHITELIST")
            intent.putExtra(
                "ACTION_WHITELIST", WhiteList(
                    AppConstants.TypeWhiteList.TIER, link
                )
            )
            context.sendBroadcast(intent)
        }
        // The plain and expandable descriptions both get the text and the same broadcast on link
        // tap because setupViewMode decides which one is visible.
        tvTierDescription.setRichText(tier.description)
        tvTierDescription.enableLink { url ->
            val intent = Intent("ACTION_WHITELIST")
            intent.putExtra(
                "ACTION_WHITELIST", WhiteList(
                    AppConstants.TypeWhiteList.TIER, url
                )
            )
            context.sendBroadcast(intent)
        }
        tvTierDescriptionExpandable.setRichText(
            tier.description,
            onLinkClick = { url ->
                val intent = Intent("ACTION_WHITELIST")
                intent.putExtra(
                    "ACTION_WHITELIST", WhiteList(
                        AppConstants.TypeWhiteList.TIER, url
                    )
                )
                context.sendBroadcast(intent)
            })

        // Only ONE_TIME uses the per-purchase wording; RECURRING, PACKAGE and any other type all
        // use the per-month wording.
        if (tier.purchaseType == TierPaymentType.ONE_TIME) {
            tvTierPrice.text = String.format(
                context.getString(R.string.create_tier_price_per_purchase_space),
                tier.price.toCurrencyFormatted(tier.currency)
            )
        } else {
            tvTierPrice.text = String.format(
                context.getString(R.string.create_tier_price_per_mo),
                tier.price.toCurrencyFormatted(tier.currency)
            )
        }

        if (tier.purchaseType == TierPaymentType.RECURRING) {
            llRecurring.visible(viewMode == TierViewMode.BOUGHT)
            // The label's text persists between setData calls on the same view, so the endsWith
            // check keeps the " *" suffix from being appended again on each call.
            if (!tvMemberShipLabel.text.endsWith("*")) {
                tvMemberShipLabel.addTextColorSpan(" *")
            }
            // An empty start date leaves the previous text in place rather than clearing it.
            if (!tier.subscriptionStartedSince.isNullOrEmpty()) {
                tvTimeSubscriptionStartedSince.text =
                    tier.subscriptionStartedSince.iso8601ToTimeString(outputFormat = "dd MMM yyyy")
            }

            val cardNumber = tier.cardNumber ?: ""
            val nextPaymentDate =
                if (tier.nextSubscriptionDate.isNullOrEmpty()) "" else tier.nextSubscriptionDate.iso8601ToTimeString(
                    outputFormat = "dd MMM yyyy"
                )
            // Missing card number or next payment date are passed as empty strings, so the
            // spannable is always built for recurring tiers.
            SpannableUtils.membershipTierRecurringSpannable(
                tvMembershipContent,
                tier.paymentType,
                cardNumber,
                nextPaymentDate, tier.price.toCurrencyFormatted(tier.currency)
            )

            // Once a cancellation date exists, the label, details and cancel action are all hidden
            // so the membership cannot be cancelled twice.
            tvMemberShipLabel.visible(tier.cancellationDate.isNullOrEmpty())
            tvMembershipContent.visible(tier.cancellationDate.isNullOrEmpty())
            tvCancelMembership.visible(tier.cancellationDate.isNullOrEmpty())
        } else {
            llRecurring.gone()
        }

        if (tier.isUnlimited()) {
            tvTierQuantity.text = context.getString(R.string.list_tiers_quantity_unlimited)
        } else {
            // For limited tiers the remaining count and the limit are each number-formatted before
            // filling the quantity template.
            tvTierQuantity.text = String.format(
                context.getString(R.string.list_tiers_quantity_limited),
                tier.getRemainingNumber().toNumberFormatted(),
                tier.limit.toNumberFormatted()
            )
        }
        // The lambdas read viewMode when clicked, not when wired, so a mode changed after setData
        // is what action receives.
        btnTierEdit.clickDelayNoLogin().subscribe { action(viewMode) }
        btnTierBuy.clickDelayNoLogin().subscribe { action(viewMode) }
        btnShareTier.clickDelayNoLogin().subscribe { ActivityUtils.shareLink(tier.shareUrl, context) }

        // Selected means collapsed: the instructions start hidden. setupViewMode runs afterwards
        // and makes them visible again in PREVIEW mode, where the toggle button itself is hidden.
        btnInstruction.isSelected = true
        llSecretInstruction.gone()
        btnInstruction.clicks {
            btnInstruction.isSelected = !btnInstruction.isSelected
            stateButtonInstruction()
        }
        // A two-button confirmation is shown first; only the positive button forwards to
        // onClickCancelMembership.
        tvCancelMembership.clickDelay {
            context.let {
                DynamicDialog.Builder(it)
                    .setTitle(context.getString(R.string.tier_are_you_sure))
                    .setDialogMsg(context.getString(R.string.tier_confirm_cancel_membership))
                    .setNumberOfButton(2)
                    .setPositiveButton(R.string.yes) {
                        onClickCancelMembership.invoke()
                    }
                    .setNegativeButton(R.string.no)
                    .showDialog()
            }

        }
        // setupViewMode runs last so its mode-based visibility overrides the per-field choices
        // made above.
        showStatusTier(tier)
        setupViewMode()
    }

    /**
     * PREVIEW shows no badge. Prepayment tiers show the sold-out badge only in EDIT mode. Other
     * tiers show it to the owner in EDIT mode when sold out or past expiry.
     */
    private fun showStatusTier(tier: Tier) {
        if (viewMode == TierViewMode.PREVIEW) return

        if (tier.isPrePayment()) {
            tvTierStatus.visible(tier.isSoldOut && viewMode == TierViewMode.EDIT)
            tvTierStatus.text = if (tier.isSoldOut) context.getString(R.string.tier_sold_out) else ""
        } else {
            // Without an expiry date the badge is left untouched from any earlier call.
            if (tier.expiredDate.isNullOrEmpty()) return
            val currentTime = Calendar.getInstance().timeInMillis
            // The expiry is parsed as a UTC timestamp with milliseconds and compared with the
            // device's current time in epoch milliseconds.
            val expiredTime = DateUtils.parseStringToDate(
                tier.expiredDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT"
            ).time

            tvTierStatus.visible(
                AccountManager.getLoggedUser()?.id == tier.userId && viewMode == TierViewMode.EDIT && (tier.isSoldOut || currentTime > expiredTime)
            )

            tvTierStatus.text = if (tier.isSoldOut) context.getString(R.string.tier_sold_out) else ""
            // Expiry takes precedence over sold out: a tier that is both sold out and expired
            // shows the inactive text.
            if (currentTime > expiredTime) {
                tvTierStatus.text = context.getString(R.string.tier_inactive)
            }
        }
    }

    private fun stateButtonInstruction() {
        // Each branch pairs the panel state with the opposite action label, so the button always
        // names what a tap will do.
        if (btnInstruction.isSelected) { //Block View secret.
            llSecretInstruction.gone()
            btnTitleSecretInstruction.text =
                context.getString(R.string.tier_view_secret_instructions)
        } else { //Open View secret
            llSecretInstruction.visible()
            btnTitleSecretInstruction.text =
                context.getString(R.string.tier_close_secret_instructions)
        }
    }

    /**
     * Runs from init with the XML mode and again at the end of setData. PREVIEW uses the plain
     * description, shows the instructions and hides sharing. Every other mode uses the expandable
     * description and shows the share button.
     */
    private fun setupViewMode() {
        tvTierDescriptionExpandable.visible(viewMode != TierViewMode.PREVIEW)
        tvTierDescription.visible(viewMode == TierViewMode.PREVIEW)
        btnTierEdit.visible(viewMode == TierViewMode.EDIT)
        tvStatusPaymentMethod.visible(viewMode == TierViewMode.EDIT)
        btnTierBuy.visible(viewMode == TierViewMode.BUY)
        btnTierSoldOut.visible(viewMode == TierViewMode.SOLD_OUT)
        btnShareTier.visible(viewMode != TierViewMode.PREVIEW)
        btnInstruction.visible(viewMode == TierViewMode.VIEW_ONLY || viewMode == TierViewMode.BOUGHT)
        llSecretInstruction.visible(viewMode == TierViewMode.PREVIEW)
    }
}
