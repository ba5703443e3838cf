/*
 * A compound LinearLayout that shows a user's payout details on the balance screen, switching
 * between an empty-state prompt and filled-in bank or PayPal details. Construction inflates the
 * layout and wires taps to an optional listener. setData then decides which sections are visible,
 * what they show and which text colour applies, from the payout account and the delegated flag.
 * Every callback goes through a null-safe listener call, so taps do nothing until a listener is
 * assigned.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view.item

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.util.extension.getString
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

import kotlinx.android.synthetic.main.item_bank_infomation_balance.view.*

import java.util.Locale

class ItemBankInformationBalance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read at tap time, so it can be assigned before or after setData; while null, all taps are
     * ignored.
     */
    var listener: ClickOpenEditBankInfoListener? = null

    init {
        // Attaching to this view makes the layout's children direct children here; initData must
        // come after this because the synthetic view references look those children up.
        LayoutInflater.from(getContext()).inflate(R.layout.item_bank_infomation_balance, this, true)
        initData()
    }

    /**
     * The empty state counts as missing only when both bankAccount and payoutAccount are null.
     * Callers may call this repeatedly, since each branch sets the visibility of the sections it
     * uses.
     */
    fun setData(payoutInfo: PayoutAccount, isDelegated: Boolean) {
        // True when either a bank account or a PayPal account is set
        val hasPayoutInfo =
            !(payoutInfo.bankAccount.isNull() && payoutInfo.payoutAccount.isNull())
        llEmptyBankInfo.visible(!hasPayoutInfo, true)
        llExistBankInfo.visible(hasPayoutInfo, true)
        imgEditBankInfo.visible(!isDelegated)
        imgLockBankInfo.visible(isDelegated)
        // Text colour is applied in every state, even when the detail fields are hidden.
        handleColorContent(isDelegated)
        if (!hasPayoutInfo) {
            if (isDelegated) {
                tvStart.gone()
                // Overrides the lock icon made visible above, so an empty delegated account shows
                // only the lock message.
                imgLockBankInfo.gone()
                tvBalanceTerm.text = getString(R.string.message_poup_lock_bank_account)
            } else {
                val spannableString =
                    SpannableString(context.getString(R.string.balance_empty_bank_information))
                val termsString = context.getString(R.string.balance_terms)
                // The match is case-sensitive. If the terms text is not found inside the sentence,
                // no link span is added and the text stays plain.
                val termsIndex = spannableString.indexOf(termsString, 0, false)
                if (termsIndex >= 0) {
                    spannableString.setSpan(
                        termClickableSpan,
                        termsIndex,
                        termsIndex + termsString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Colours the first bracketed part, brackets included; e.g. "Add details
                // (required)" gives start 12 and end 22. A missing ")" yields -1 + 1 = 0, which
                // the check skips.
                val startIndex = spannableString.indexOf("(", 0, false)
                val endIndex = spannableString.indexOf(")", 0, false) + 1
                if (startIndex >= 0 && endIndex > 0) {
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.red_dark)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvStart.visible()
                tvBalanceTerm.text = spannableString
                // Without LinkMovementMethod the ClickableSpan never receives taps. The
                // transparent highlight hides the tap background.
                tvBalanceTerm.movementMethod = LinkMovementMethod.getInstance()
                tvBalanceTerm.highlightColor = Color.TRANSPARENT
            }
        } else {
            // Any other value, including null or a different case, falls through to the bank
            // section.
            if (payoutInfo.lastUpdatedType == "PAYPAL") {
                lnBank.gone()
                lnPayPal.visible()
                tvPayPalEmail.text = payoutInfo.payoutAccount?.email
            } else {
                lnBank.visible()
                lnPayPal.gone()
                val bankAccount = payoutInfo.bankAccount
                tvContentBankName.text = bankAccount?.bank?.name
                tvContentCountry.text = bankAccount?.country?.name
                tvContentAccountName.text = bankAccount?.accountName
                tvContentBankAddress.text = bankAccount?.branchAddress
                tvContentAccountNumber.text = bankAccount?.accountNumber
                tvContentRecipentCity.text = bankAccount?.recipientCity
                tvContentRecipentAddress.text = bankAccount?.recipientAddress
                tvContentRecipentPostCode.text = bankAccount?.recipientPostCode
                // TextUtils.isEmpty treats null as empty. Otherwise the first character is kept
                // and the rest lowercased, e.g. "SAVINGS" becomes "Savings".
                if (!TextUtils.isEmpty(bankAccount?.type)) {
                    tvContentAccountType.text = bankAccount?.type?.substring(0, 1) +
                        bankAccount?.type?.substring(1)?.toLowerCase(Locale.getDefault())
                } else {
                    tvContentAccountType.text = ""
                }
            }
            // The delegated case shows the lock message in place of the instructions, whose
            // bracketed part is highlighted below in the same way as the empty-state text.
            if (isDelegated) {
                tvMessageBankInfo.text = getString(R.string.message_poup_lock_bank_account)
            } else {
                val spannableString1 =
                    SpannableString(context.getString(R.string.balance_enter_account_information))
                val requiredStartIndex =
                    spannableString1.indexOf("(", startIndex = 0, ignoreCase = false)
                val requiredEndIndex =
                    spannableString1.indexOf(")", startIndex = 0, ignoreCase = false) + 1
                if (requiredStartIndex >= 0 && requiredEndIndex > 0) {
                    spannableString1.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.red_dark)),
                        requiredStartIndex,
                        requiredEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvMessageBankInfo.text = spannableString1
            }
        }
    }

    private fun handleColorContent(isDelegated: Boolean) {
        if (isDelegated) {
            // Delegated accounts use a separate content colour; editable ones use the normal dark
            // text colour.
            setColorForContent(ContextCompat.getColor(context, R.color.color_content_bank_account))
        } else {
            setColorForContent(ContextCompat.getColor(context, R.color.text_dark))
        }
    }

    private fun setColorForContent(color: Int) {
        tvContentAccountName.setTextColor(color)
        tvContentBankName.setTextColor(color)
        tvContentBankAddress.setTextColor(color)
        tvContentAccountNumber.setTextColor(color)
        tvContentAccountType.setTextColor(color)
        tvContentCountry.setTextColor(color)
        tvContentPostalCode.setTextColor(color)
        tvContentSwiftCode.setTextColor(color)
        tvContentRecipentCity.setTextColor(color)
        tvContentRecipentAddress.setTextColor(color)
        tvContentRecipentPostCode.setTextColor(color)
    }

    /**
     * Initialised after the init block runs, so setData must not be reached from init; it is only
     * referenced inside setData.
     */
    private val termClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            listener?.onClickTermsOfUse()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Underlines the link and replaces the default link colour with the dark text colour.
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(context, R.color.text_dark)
        }
    }

    /**
     * Both the edit icon and the start text lead to the same edit callback; the lock icon has its
     * own callback.
     */
    fun initData() {
        imgEditBankInfo.clickDelay {
            listener?.onClickEditBankInfo()
        }
        tvStart.clickDelay {
            listener?.onClickEditBankInfo()
        }
        imgLockBankInfo.clickDelay {
            listener?.onClickLockBankInfo()
        }
    }

    /**
     * Implemented by the host to handle the three user actions this view exposes.
     */
    interface ClickOpenEditBankInfoListener {
        fun onClickTermsOfUse()

        fun onClickEditBankInfo()

        fun onClickLockBankInfo()
    }
}
