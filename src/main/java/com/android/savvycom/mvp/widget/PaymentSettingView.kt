/*
 * Builds a payment setup panel with three expandable sections (package, recurring and one time).
 * Each section holds a price field, a currency limit label and payment method switches, and there
 * is an expiry date row used by one time tiers. A host calls setupView with a TierPayment to lay
 * the panel out, then start to begin forwarding user input, and stop to mute it again. Price
 * edits, switch toggles and section taps leave through the public callback properties, and the
 * private isRunning flag is the gate that price and switch events must pass. setLimitCurrency and
 * updatePricePackageView can be called separately to fill price limits and the pricing list.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.model.TierPayment
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.network.response.TierPricing
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.ScreenUtils
import com.android.savvycom.mvp.util.ViewUtils
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.iso8601ToTimeString
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.toCurrencySymbol
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.textview.InputFilterMinMax
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import kotlinx.android.synthetic.main.widget_payment_setting_create.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A FrameLayout that inflates its own layout and exposes the panel's state through callbacks and
 * getExpiryDate rather than through a model it owns.
 */
class PaymentSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Attaching with true makes this FrameLayout the parent, so the synthetic view properties
        // used below resolve inside it as soon as construction ends.
        LayoutInflater.from(context).inflate(R.layout.widget_payment_setting_create, this, true)
    }

    /**
     * Read by each price and switch listener at the moment an event arrives, not when the listener
     * is attached, so a listener wired during setupView stays silent until start sets this and
     * goes quiet again after stop clears it.
     */
    private var isRunning: Boolean = false

    /**
     * Receives PACKAGE, RECURRING or ONE_TIME when the matching section header is tapped; it
     * defaults to a no-op, so nothing happens until a host assigns it.
     */
    var onPaymentTypeChange: (paymentType: TierPaymentType) -> Unit = {}

    /**
     * Receives the raw text of an edited price field after a 500 ms pause in typing, only while
     * isRunning is true.
     */
    var onPaymentPriceChange: (price: String) -> Unit = {}

    /**
     * Receives the new state of the local payment switch in the package or one time section; the
     * recurring section attaches no listener, so it never triggers this.
     */
    var onPaymentMethodLocal: (onLocal: Boolean) -> Unit = {}
    /**
     * Receives the new state of the combined PayPal and credit card switch, under the same rules
     * as onPaymentMethodLocal.
     */
    var onPaymentMethodGlobal: (onGlobal: Boolean) -> Unit = {}

    //EXPIRY DATE
    private fun handleClickExpiryDate(tierPayment: TierPayment) {
        // Only one time tiers get an expiry date; for other types the row text and its click
        // handling are left as they are.
        if (tierPayment.isOneTime) {
            // Tomorrow at the current time of day. It is the default when the tier has no date,
            // the fallback when the shown text can't be parsed, and the earliest date the picker
            // allows.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            // An empty or null expiredDate, including a null tier, shows tomorrow; otherwise the
            // stored ISO 8601 value is converted to the same yyyy/MM/dd shape.
            if (TextUtils.isEmpty(tierPayment.tier?.expiredDate)) {
                tvTierExpiryDate.text = DateUtils.formatYMD(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    "yyyy/MM/dd"
                )
            } else {
                // A failed conversion is only logged, leaving whatever text the row already had.
                try {
                    tvTierExpiryDate.text =
                        tierPayment.tier?.expiredDate.iso8601ToTimeString(outputFormat = "yyyy/MM/dd")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The handler reads the date back from the label each time it opens, so the label is
            // the one place that holds the chosen expiry date.
            rlTierExpiryDate.clickDelay {
                // Preselect the date currently shown, falling back to the minimum date
                val (year, month, dayOfMonth) = try {
                    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    // The label is parsed with the same pattern it is written with; if parse
                    // returns null, calendarLocal keeps the current date.
                    val date = sdf.parse(tvTierExpiryDate.text.toString())
                    val calendarLocal = Calendar.getInstance()
                    date?.let {
                        calendarLocal.time = date
                    }
                    Triple(
                        calendarLocal.get(Calendar.YEAR),
                        calendarLocal.get(Calendar.MONTH),
                        calendarLocal.get(Calendar.DAY_OF_MONTH)
                    )
                } catch (e: Exception) {
                    // Unparseable text, such as an empty label, opens the picker on tomorrow
                    // instead.
                    e.printStackTrace()
                    Triple(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }

                // The dismiss callback is empty, so closing the picker without choosing leaves the
                // label unchanged.
                val dialogDatePicker = DialogDatePicker(context, true)
                dialogDatePicker.show(
                    ViewUtils.getActivity(context),
                    onDismiss = {

                    },
                    onClickDate = { y: Int, m: Int, d: Int ->
                        try {
                            // Calendar months are zero based, so the picked month is shifted by
                            // one: m = 0 prints as 01 and m = 11 as 12. Locale.ENGLISH keeps the
                            // digits in ASCII form whatever the device locale.
                            tvTierExpiryDate.text =
                                String.format(Locale.ENGLISH, "%04d/%02d/%02d", y, m + 1, d)

                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                    },
                    year = year,
                    month = month,
                    day = dayOfMonth,
                    minDate = calendar.time,
                )
            }
        }
    }

    //END EXPIRY DATE
    //region -------START---------
    fun start(tierPayment: TierPayment) {
        // Set before setPriceText, so the debounced event from rewriting the price fields is
        // checked after the flag is already true and reaches onPaymentPriceChange.
        isRunning = true
        setPriceText(tierPayment)
    }

    fun stop() {
        isRunning = false
    }
    //endregion -------STOP---------

    //region ----------------SETUP TIER FREQUENCY VIEW----------------
    fun setupView(tierPayment: TierPayment) {
        // Runs first so the one time expiry row is filled before the rest of the panel; it has no
        // effect for other types.
        handleClickExpiryDate(tierPayment)

        // The subtitle is hidden for tiers already in use.
        tvSubTitleFrequency.visible(!tierPayment.isTierUsed)

        llExpandRecurring.findViewById<AppCompatImageView>(R.id.imgCheckLocal).gone()

        // Recurring tiers are marked as supporting global payment on the tier object itself, so
        // this call changes the caller's model, not only the views; a null tier is skipped.
        if (tierPayment.isRecurring) {
            tierPayment.tier?.supportGlobalPayment = true
        }

        // Each section is expanded when its type flag is set. The arrow rotation and icon
        // selection below are derived from the resulting visibility, so 180 degrees marks an open
        // section and 0 a closed one.
        llExpandPrepayment.visible(tierPayment.isPrePayment)
        llExpandRecurring.visible(tierPayment.isRecurring)
        llExpandOneTime.visible(tierPayment.isOneTime)

        imgDropDownPrepayment.rotation = if (llExpandPrepayment.visibility == View.VISIBLE) 180f
        else 0f

        imgDropDownRecurring.rotation = if (llExpandRecurring.visibility == View.VISIBLE) 180f
        else 0f

        imgDropDownOneTime.rotation = if (llExpandOneTime.visibility == View.VISIBLE) 180f
        else 0f

        imgIconPrepayment.isSelected = llExpandPrepayment.visibility == View.VISIBLE

        imgIconRecurring.isSelected = llExpandRecurring.visibility == View.VISIBLE

        imgIconOneTimePayment.isSelected = llExpandOneTime.visibility == View.VISIBLE

        //Payment method switches are shown for prepayment and one time payment only
        llExpandPrepayment.findViewById<LinearLayout>(R.id.llSwitchLocal)
            .visible(tierPayment.isPrePayment)
        llExpandPrepayment.findViewById<LinearLayout>(R.id.llSwitchPayPal)
            .visible(tierPayment.isPrePayment)

        llExpandOneTime.findViewById<LinearLayout>(R.id.llSwitchLocal)
            .visible(tierPayment.isOneTime)
        llExpandOneTime.findViewById<LinearLayout>(R.id.llSwitchPayPal)
            .visible(tierPayment.isOneTime)

        // Subscribes the three price fields, writes the currency labels and then the price and
        // switch state for the current type.
        setupInputPriceView(tierPayment)

        // Used tiers get a read-only look; unused tiers keep the default headers and editable
        // fields.
        if (tierPayment.isTierUsed) {
            setupUsedTier(tierPayment)
        }

        // Section taps are wired last and only report the chosen type.
        setClickSwitchPaymentFrequency()
    }
    //endregion ────────────SETUP TIER FREQUENCY VIEW────────────

    fun getExpiryDate(): String {
        // Returns the label text as shown, normally yyyy/MM/dd; for tiers that are not one time it
        // is whatever the layout holds, since handleClickExpiryDate never writes it then.
        return tvTierExpiryDate.text.toString()
    }

    /**
     * The same 500 ms debounce is applied to each section's price field, so typing 1, 12 and 120
     * in quick succession produces one callback with 120. RxJava's debounce emits on its
     * computation scheduler unless given another, so onPaymentPriceChange runs off the main
     * thread.
     */
    private fun setupInputPriceView(tierPayment: TierPayment) {
        llExpandPrepayment.findViewById<AppCompatEditText>(R.id.edtTierPrice)?.afterTextChangeEvents()
            ?.debounce(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                if (isRunning) onPaymentPriceChange.invoke(it.view.text.toString())
            }

        llExpandRecurring.findViewById<AppCompatEditText>(R.id.edtTierPrice)?.afterTextChangeEvents()
            ?.debounce(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                if (isRunning) onPaymentPriceChange.invoke(it.view.text.toString())
            }

        llExpandOneTime.findViewById<AppCompatEditText>(R.id.edtTierPrice)?.afterTextChangeEvents()
            ?.debounce(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                if (isRunning) onPaymentPriceChange.invoke(it.view.text.toString())
            }

        setPriceCurrency(tierPayment)
        setPriceText(tierPayment)
    }

    /**
     * Package and recurring labels use the per month string, while the one time label uses the per
     * purchase string, each filled with the tier's currency symbol.
     */
    private fun setPriceCurrency(tierPayment: TierPayment) {
        // Falls back to an empty symbol when the tier or its currency is null, so the labels still
        // format, just without a symbol.
        val currency = tierPayment.tier?.currency?.toCurrencySymbol() ?: ""

        //Package payment
        llExpandPrepayment.findViewById<AppCompatTextView>(R.id.tvTierPricePerMonth)?.text =
            context.getString(R.string.create_tier_price_per_month, currency)

        //Recurring payment
        llExpandRecurring.findViewById<AppCompatTextView>(R.id.tvTierPricePerMonth)?.text =
            context.getString(R.string.create_tier_price_per_month, currency)

        //One time payment
        llExpandOneTime.findViewById<AppCompatTextView>(R.id.tvTierPricePerMonth)?.text =
            context.getString(R.string.create_tier_price_per_purchase, currency)
    }

    /**
     * Writes the same price into all three sections' fields, so switching type keeps the amount.
     * Only the section matching the current type then gets its payment method switches redrawn
     * and, for package and one time, wired.
     */
    private fun setPriceText(tierPayment: TierPayment) {
        //Package payment
        llExpandPrepayment.findViewById<AppCompatEditText>(R.id.edtTierPrice)
            .setText(tierPayment.price)

        //Recurring payment
        llExpandRecurring.findViewById<AppCompatEditText>(R.id.edtTierPrice)
            .setText(tierPayment.price)

        //One time payment
        llExpandOneTime.findViewById<AppCompatEditText>(R.id.edtTierPrice)
            .setText(tierPayment.price)

        if (tierPayment.isPrePayment) {
            setAlphaViewPrePayment(tierPayment)
        }

        if (tierPayment.isRecurring) {
            setAlphaViewRecurring(tierPayment)
        }

        if (tierPayment.isOneTime) {
            setAlphaViewOneTime(tierPayment)
        }
    }

    /**
     * Draws the switches from the tier before attaching the new listeners, so that first draw does
     * not reach the callbacks through them.
     */
    private fun setAlphaViewPrePayment(tierPayment: TierPayment) {
        handlerUIPaymentMethodPrePayment(tierPayment)

        // After reporting the change, the section is redrawn from the tier's support flags, so the
        // switch ends in whatever state the tier holds at that point rather than the state the
        // user tapped.
        llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).setOnCheckedChangeListener { _, isChecked ->
            if (isRunning) {
                onPaymentMethodLocal.invoke(isChecked)
                handlerUIPaymentMethodPrePayment(tierPayment)
            }
        }

        //Click Area
        llExpandPrepayment.findViewById<LinearLayout>(R.id.llSwitchLocal).clicks {
            // Tapping anywhere on the row flips the switch; setting isChecked fires the checked
            // change listener above, just like a direct tap.
            llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked =
                !llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked
        }

        // Same pattern for the combined PayPal and credit card switch, reported through
        // onPaymentMethodGlobal.
        llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).setOnCheckedChangeListener { _, isChecked ->
            if (isRunning) {
                onPaymentMethodGlobal.invoke(isChecked)
                handlerUIPaymentMethodPrePayment(tierPayment)
            }
        }

        //Click Area
        llExpandPrepayment.findViewById<LinearLayout>(R.id.llSwitchPayPal).clicks {
            llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked =
                !llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked
        }
    }

    /**
     * A null support flag counts as off. Active methods get full alpha and inactive ones 0.2. The
     * single global switch drives both the credit card row and the PayPal row, so they dim and
     * show their check icons together.
     */
    private fun handlerUIPaymentMethodPrePayment(tierPayment: TierPayment) {
        llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportLocal ?: false
        llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportGlobal ?: false

        llExpandPrepayment.findViewById<RelativeLayout>(R.id.rlLocalPaymentMethod).alpha =
            if (llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked) 1f else 0.2f
        llExpandPrepayment.findViewById<RelativeLayout>(R.id.rlCreditCardPaymentMethod).alpha =
            if (llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f
        llExpandPrepayment.findViewById<RelativeLayout>(R.id.rlPayPalPaymentMethod).alpha =
            if (llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f

        //Icon
        llExpandPrepayment.findViewById<AppCompatImageView>(R.id.imgCheckLocal).visible(llExpandPrepayment.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked)
        llExpandPrepayment.findViewById<AppCompatImageView>(R.id.imgCheckCreditCard).visible(llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
        llExpandPrepayment.findViewById<AppCompatImageView>(R.id.imgCheckPayPal).visible(llExpandPrepayment.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
    }

    /**
     * Recurring only mirrors the tier's flags and attaches no listeners. Its local check icon
     * stays hidden even when local support is on, matching the hide done in setupView.
     */
    private fun setAlphaViewRecurring(tierPayment: TierPayment) {
        llExpandRecurring.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportLocal ?: false
        llExpandRecurring.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportGlobal ?: false

        llExpandRecurring.findViewById<RelativeLayout>(R.id.rlLocalPaymentMethod).alpha =
            if (llExpandRecurring.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked) 1f else 0.2f
        llExpandRecurring.findViewById<RelativeLayout>(R.id.rlCreditCardPaymentMethod).alpha =
            if (llExpandRecurring.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f
        llExpandRecurring.findViewById<RelativeLayout>(R.id.rlPayPalPaymentMethod).alpha =
            if (llExpandRecurring.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f

        //Icon
        llExpandRecurring.findViewById<AppCompatImageView>(R.id.imgCheckLocal).gone()
        llExpandRecurring.findViewById<AppCompatImageView>(R.id.imgCheckCreditCard).visible(llExpandRecurring.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
        llExpandRecurring.findViewById<AppCompatImageView>(R.id.imgCheckPayPal).visible(llExpandRecurring.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
    }

    /**
     * Same flow as the package section, applied to the one time section's views.
     */
    private fun setAlphaViewOneTime(tierPayment: TierPayment) {
        handlerUIPaymentMethodOneTime(tierPayment)

        llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).setOnCheckedChangeListener { _, isChecked ->
            if (isRunning) {
                onPaymentMethodLocal.invoke(isChecked)
                handlerUIPaymentMethodOneTime(tierPayment)
            }
        }

        //Click Area
        llExpandOneTime.findViewById<LinearLayout>(R.id.llSwitchLocal).clicks {
            llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked =
                !llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked
        }

        llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).setOnCheckedChangeListener { _, isChecked ->
            if (isRunning) {
                onPaymentMethodGlobal.invoke(isChecked)
                handlerUIPaymentMethodOneTime(tierPayment)
            }
        }

        //Click Area
        llExpandOneTime.findViewById<LinearLayout>(R.id.llSwitchPayPal).clicks {
            llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked =
                !llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked
        }
    }

    /**
     * One time counterpart of handlerUIPaymentMethodPrePayment, with the same null handling and
     * alpha rule.
     */
    private fun handlerUIPaymentMethodOneTime(tierPayment: TierPayment) {
        llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportLocal ?: false
        llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked =
            tierPayment.tierPaymentMethodSupportGlobal ?: false

        llExpandOneTime.findViewById<RelativeLayout>(R.id.rlLocalPaymentMethod).alpha =
            if (llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked) 1f else 0.2f
        llExpandOneTime.findViewById<RelativeLayout>(R.id.rlCreditCardPaymentMethod).alpha =
            if (llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f
        llExpandOneTime.findViewById<RelativeLayout>(R.id.rlPayPalPaymentMethod).alpha =
            if (llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked) 1f else 0.2f

        //Icon
        llExpandOneTime.findViewById<AppCompatImageView>(R.id.imgCheckLocal).visible(llExpandOneTime.findViewById<Switch>(R.id.scLocalPaymentMethod).isChecked)
        llExpandOneTime.findViewById<AppCompatImageView>(R.id.imgCheckCreditCard).visible(llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
        llExpandOneTime.findViewById<AppCompatImageView>(R.id.imgCheckPayPal).visible(llExpandOneTime.findViewById<Switch>(R.id.scPayPalCreditCardPaymentMethod).isChecked)
    }

    /**
     * Each header tap hides the soft keyboard first so it does not stay open over the panel, then
     * reports the type. These handlers change no section visibility themselves and are not gated
     * by isRunning.
     */
    private fun setClickSwitchPaymentFrequency() {
        rlPrePaymentContainer.click().subscribe {
            KeyboardUtils.hideSoftInput(this)
            onPaymentTypeChange.invoke(TierPaymentType.PACKAGE)
        }
        rlRecurringContainer.click().subscribe {
            KeyboardUtils.hideSoftInput(this)
            onPaymentTypeChange.invoke(TierPaymentType.RECURRING)
        }
        rlOneTimeContainer.click().subscribe {
            KeyboardUtils.hideSoftInput(this)
            onPaymentTypeChange.invoke(TierPaymentType.ONE_TIME)
        }
    }

    /**
     * Only called for used tiers, so the unused headers are always hidden here and each used
     * header appears just for its type's own container; containers of the other types are hidden
     * entirely.
     */
    private fun setupUsedTier(tierPayment: TierPayment) {
        viewContainerPrePayment.visible(tierPayment.isPrePayment)
        viewContainerRecurring.visible(tierPayment.isRecurring)
        viewContainerOneTime.visible(tierPayment.isOneTime)

        rlPrePaymentHeaderUnused.visible(!tierPayment.isTierUsed)
        rlRecurringHeaderUnused.visible(!tierPayment.isTierUsed)
        rlOneTimeHeaderUnused.visible(!tierPayment.isTierUsed)

        rlPrepaymentHeaderUsed.visible(tierPayment.isTierUsed && viewContainerPrePayment.visibility == View.VISIBLE)
        rlRecurringHeaderUsed.visible(tierPayment.isTierUsed && viewContainerRecurring.visibility == View.VISIBLE)
        rlOneTimeHeaderUsed.visible(tierPayment.isTierUsed && viewContainerOneTime.visibility == View.VISIBLE)
        // Backgrounds are dropped and the title is indented by 30 dp converted to pixels.
        llExpandPrepayment.background = null
        llExpandRecurring.background = null
        llExpandOneTime.background = null
        val params = tvTitleFrequency.layoutParams as LinearLayout.LayoutParams
        params.marginStart = ScreenUtils.dp2Px(context, 30).toInt()
        tvTitleFrequency.layoutParams = params

        // Price fields become read-only for a tier already in use; the switches are not disabled
        // here.
        llExpandPrepayment.findViewById<AppCompatEditText>(R.id.edtTierPrice).isEnabled = false
        llExpandRecurring.findViewById<AppCompatEditText>(R.id.edtTierPrice).isEnabled = false
        llExpandOneTime.findViewById<AppCompatEditText>(R.id.edtTierPrice).isEnabled = false
    }

    /**
     * For each purchase type, the last matching entry wins when the list holds duplicates, and a
     * type with no entry keeps its earlier label and filters. The label shows min and max
     * formatted in the given currency.
     */
    fun setLimitCurrency(limitCurrencies: List<LimitCurrency>, currency: String) {
        limitCurrencies.findLast { it.purchaseType == TierPaymentType.PACKAGE.name }
            ?.let { inputPre ->
                viewInputPrepayment.findViewById<TextView>(R.id.tvLimitCurrency).text =
                    context.getString(
                        R.string.format_limit_currency, inputPre.minPrice.toCurrencyFormatted(
                            currency
                        ), inputPre.maxPrice.toCurrencyFormatted(currency)
                    )
                //Package payment
                llExpandPrepayment.findViewById<AppCompatEditText>(R.id.edtTierPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterMinMax(
                            "0",
                            "${inputPre.maxPrice.toLong()}"
                        )
                    )
            }

        // The input filter allows 0 up to the max converted with toLong, which drops any fraction,
        // so a max of 999.99 allows at most 999; minPrice appears only in the label. Assigning
        // filters replaces any set earlier on the field.
        limitCurrencies.findLast { it.purchaseType == TierPaymentType.RECURRING.name }
            ?.let { inputPre ->
                viewInputRecurring.findViewById<TextView>(R.id.tvLimitCurrency).text =
                    context.getString(
                        R.string.format_limit_currency, inputPre.minPrice.toCurrencyFormatted(
                            currency
                        ), inputPre.maxPrice.toCurrencyFormatted(currency)
                    )
                //Recurring payment
                llExpandRecurring.findViewById<AppCompatEditText>(R.id.edtTierPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterMinMax(
                            "0",
                            "${inputPre.maxPrice.toLong()}"
                        )
                    )
            }

        // The one time section follows the same label and filter rules as the two above.
        limitCurrencies.findLast { it.purchaseType == TierPaymentType.ONE_TIME.name }
            ?.let { inputPre ->
                viewInputOneTime.findViewById<TextView>(R.id.tvLimitCurrency).text =
                    context.getString(
                        R.string.format_limit_currency, inputPre.minPrice.toCurrencyFormatted(
                            currency
                        ), inputPre.maxPrice.toCurrencyFormatted(currency)
                    )
                //One time payment
                llExpandOneTime.findViewById<AppCompatEditText>(R.id.edtTierPrice).filters =
                    arrayOf<InputFilter>(
                        InputFilterMinMax(
                            "0",
                            "${inputPre.maxPrice.toLong()}"
                        )
                    )
            }
    }

    /**
     * Both columns are cleared and rebuilt from the list, so the price row and the name row at the
     * same index describe the same TierPricing; an empty list leaves both columns empty.
     */
    fun updatePricePackageView(listPricing: List<TierPricing>) {
        llAddPricePricing.removeAllViews()
        llAddNamePricing.removeAllViews()
        listPricing.forEachIndexed { index, tierPricing ->
            addLayoutPrice(index, tierPricing)
            addLayoutName(index, tierPricing)
        }
    }

    /**
     * Inflated against llItemList only for layout params, then added to the price column. The
     * first row (pos 0) hides its divider so dividers sit only between rows. The price string is
     * parsed as a Double and formatted in the account's currency; a null price leaves the text
     * null, and a non-numeric one throws NumberFormatException.
     */
    private fun addLayoutPrice(pos: Int, item: TierPricing) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_pricing_frequency_price, llItemList, false).apply {
                findViewById<View>(R.id.vDividerPrice).visible(pos != 0)
                findViewById<AppCompatTextView>(R.id.tvPrice).text =
                    item.price?.toDouble()?.toCurrencyFormatted(AccountManager.userCurrencyCode)
            }
        llAddPricePricing.addView(view)
    }

    /**
     * Name column counterpart, with the same first row divider rule and the display name shown
     * unchanged.
     */
    private fun addLayoutName(pos: Int, item: TierPricing) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_pricing_frequency_name, llItemList, false).apply {
                findViewById<View>(R.id.vDivider).visible(pos != 0)
                findViewById<AppCompatTextView>(R.id.tvPricingName).text = item.displayName
            }
        llAddNamePricing.addView(view)
    }
}
