/*
 * Collects invoice details for a pending payment and then handles the payment web flow's result.
 * newInstance packs the order data into the fragment arguments, and setUp reads them back before
 * building the views. A single-choice list of invoice types drives handleInvoiceType. For
 * NON_PHYSICAL that call hands off to handleCarrierType, and both end in checkVisibleView, which
 * decides which input fields are shown. The presenter is attached in setUp and detached in
 * onDestroy. Payment responses open a PaymentWebDialog, whose completion either pops back, hands
 * success to the presenter or shows a toast.
 */
package com.android.savvycom.mvp.ui.invoice.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.addTextColorSpan
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_invoice.*

import javax.inject.Inject

class InvoiceFragment : BaseFragment(), InvoiceFragmentMVPView {

    /**
     * Injected presenter; setUp attaches it before any view callback can reach it, and onDestroy
     * detaches it.
     */
    @Inject
    internal lateinit var presenter: InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>

    /**
     * Filled only in setUp from the fragment arguments; reading one before setUp, or when its
     * argument was absent, throws UninitializedPropertyAccessException.
     */
    internal lateinit var invoices: Invoices
    internal lateinit var paymentOrder: PaymentOrder
    internal lateinit var paymentMethods: PaymentProvider
    internal lateinit var countryCode: String
    internal lateinit var customerNote: String
    /**
     * Kept so a new payment response can dismiss the previous dialog, and so the auto-song success
     * path can close it.
     */
    private var paymentDialog: PaymentWebDialog? = null

    /**
     * Current selections; invoiceTypeSelected comes from the choice list, while the carrier and
     * donation selections default to the first entries of their lists in initViews and are later
     * changed through the click consumers.
     */
    internal var invoiceTypeSelected: InvoiceDetail? = null
    internal var carrierTypeSelected: InvoiceDetail? = null
    internal var donationTypeSelected: InvoiceDetail? = null

    override fun getLayoutId(): Int = R.layout.fragment_invoice

    /**
     * Arguments are read before initViews because initViews immediately uses invoices and
     * paymentOrder.
     */
    override fun setUp() {
        presenter.onAttach(this)
        arguments?.getParcelable<Invoices>("invoices")?.let { invoices = it }
        arguments?.getParcelable<PaymentOrder>("paymentOrder")?.let { paymentOrder = it}
        arguments?.getParcelable<PaymentProvider>("paymentMethods")?.let { paymentMethods = it }
        arguments?.getString("countryCode")?.let { countryCode = it }
        arguments?.getString(CUSTOMER_NOTE_KEY)?.let { customerNote = it}
        initViews()
    }

    private fun initViews() {
        headerBarInvoice.setTitle(getString(R.string.invoice_headbar_title))
        headerBarInvoice.setRightText(getString(R.string.next))
        // Runs before carrierTypeSelected is set, so at this point a NON_PHYSICAL first type can
        // only show the bare carrier row.
        displayInvoiceType(invoices.invoiceTypes)
        val userName = AccountManager.getAccount()?.user?.email
        edtUserEmail.setText(userName)

        tvUserEmailLabel.addTextColorSpan(" *")
        tvMobileCarrierLabel.addTextColorSpan(" *")
        tvIdentifierCarrierLabel.addTextColorSpan(" *")
        tvCompanyNameLabel.addTextColorSpan(" *")
        tvTaxIDLabel.addTextColorSpan(" *")
        tvSendtoAddressLabel.addTextColorSpan(" *")

        // The first carrier and the first donation unit become the defaults, and their names fill
        // the two selector rows.
        carrierTypeSelected = invoices.carrierTypes?.get(0)
        donationTypeSelected = invoices.donationUnits?.get(0)
        tvCarrier.text = carrierTypeSelected?.name
        tvDonationUnits.text = donationTypeSelected?.name
        // This runs after displayInvoiceType has already applied the first invoice type.
        // The selected invoice type is applied again now that a carrier is chosen, so carrier
        // fields appear only when that type uses them.
        carrierTypeSelected?.let {
            // When no invoice type was selected (a null invoiceTypes list), the carrier fields are
            // shown directly.
            invoiceTypeSelected?.let { type -> handleInvoiceType(type) } ?: handleCarrierType(it)
            // The TierOrder cast depends on orderType being TIER; analytics are logged only for
            // tier orders.
            if (paymentOrder.orderType == PaymentType.TIER) {
                val tier = (paymentOrder as TierOrder).tier
                AnalyticsManager.logEvent(
                    "PAYMENT_INVOICE_CLICK",
                    InvoiceViewEventParams(tier, it)
                )
            } else if (paymentOrder.orderType == PaymentType.AUTOSONG_PLAN) {
            }
        }
        setOnCLick()
    }

    /**
     * A null list leaves the choice view unbuilt and invoiceTypeSelected null.
     */
    private fun displayInvoiceType(list: ArrayList<InvoiceDetail>?) {
        list?.let {
            val choiceView = pcvInvoiceType.build(PowerChoiceView.ChoiceMode.SINGLE_CHOICE, InvoiceTypeChoiceAdapter())
                .setOnItemChangeListener { item, isSelected ->
                    if (isSelected) {
                        // Each PowerItem carries its InvoiceDetail in tag, so a selection maps
                        // straight back to the server entry.
                        val currentInvoiceType = item.tag as InvoiceDetail
                        handleInvoiceType(item.tag as InvoiceDetail)
                        invoiceTypeSelected = currentInvoiceType
                        if (paymentOrder.orderType == PaymentType.TIER) {
                            val tier = (paymentOrder as TierOrder).tier
                            AnalyticsManager.logEvent(
                                "PAYMENT_INVOICE_CLICK",
                                InvoiceTypeEventParams(tier, currentInvoiceType)
                            )
                        } else if (paymentOrder.orderType == PaymentType.AUTOSONG_PLAN) {
                        }
                    }
                }
            val items = it.map { invoiceType -> PowerItem(invoiceType.name!!, false, invoiceType) }
            // The first item is marked selected and applied here, so a type is already active and
            // validNext has a value before the user taps anything.
            items.firstOrNull()?.let { powerItem ->
                powerItem.isSelected = true
                invoiceTypeSelected = powerItem.tag as InvoiceDetail
                handleInvoiceType(powerItem.tag as InvoiceDetail)
            }
            choiceView.addItemList(items).show()
        }
    }

    private fun setOnCLick() {
        headerBarInvoice.setOnBackClickListener {
            onBackPressed()
        }
        // Taps on the carrier and donation rows go to consumers that receive this fragment; they
        // can reach its internal selection fields and handlers.
        rlCarrier.clicks().subscribe(CarrierClickConsumer<Unit>(this))
        rlDonationUnits.clicks().subscribe(DonationClickConsumer<Unit>(this))
        // The header's right-hand "next" text runs InvoiceSubmitAction through clickDelay rather
        // than a plain click listener.
        headerBarInvoice.findViewById<AppCompatTextView>(R.id.tvRightText).clickDelay {
            InvoiceSubmitAction(this@InvoiceFragment)()
        }
    }

    /**
     * Checks only the fields of the selected type, in order, and stops at the first failure with
     * an error popup. For example, UNIFORM with a company name but a blank tax ID shows the tax ID
     * message and returns false. DONATE always passes. An unrecognised invoice code, or an
     * unrecognised carrier code under NON_PHYSICAL, falls through to the final false.
     */
    internal fun validNext(): Boolean {
        when (invoiceTypeSelected!!.code) {
            InvoiceType.NON_PHYSICAL.name -> {
                when (carrierTypeSelected!!.code) {
                    CarrierType.MEMBER.name -> {
                        // The email is trimmed before both the empty check and the format check,
                        // so input made only of spaces counts as empty.
                        if (edtUserEmail.text.toString().trim().isEmpty()) {
                            showError(getString(R.string.invoice_popup_enter_your_email))
                            return false
                        }
                        if (!StringUtils.isValidEmail(edtUserEmail.text.toString().trim())) {
                            showError(getString(R.string.invoice_popup_email_is_invalid))
                            return false
                        }
                        return true
                    }
                    CarrierType.MOBILE_BARCODE.name -> {
                        if (edtMobileCarrier.text.isNullOrBlank()) {
                            showError(getString(R.string.invoice_popup_enter_your_mobile_barcode))
                            return false
                        }
                        return true
                    }
                    CarrierType.NPC_BARCODE.name -> {
                        if (edtIdentifierCarrier.text.isNullOrBlank()) {
                            showError(getString(R.string.invoice_popup_enter_your_npc_barcode))
                            return false
                        }
                        return true
                    }
                }
            }
            InvoiceType.DONATE.name -> {
                return true
            }
            InvoiceType.UNIFORM.name -> {
                if (edtCompanyName.text.isNullOrBlank()) {
                    showError(getString(R.string.invoice_enter_your_company_name))
                    return false
                } else if (edtTaxID.text.isNullOrBlank()) {
                    showError(getString(R.string.invoice_popup_enter_your_tax_id))
                    return false
                } else if (edtSendtoAddress.text.isNullOrBlank()) {
                    showError(getString(R.string.invoice_popup_enter_your_address))
                    return false
                } else {
                    return true
                }
            }
            InvoiceType.DUPLICATE_UNIFORM.name -> {
                if (edtSendtoAddress.text.isNullOrBlank()) {
                    showError(getString(R.string.invoice_popup_enter_your_address))
                    return false
                } else {
                    return true
                }
            }
        }
        return false
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Resets the form by hiding every optional label and field, then shows only the views passed
     * in. It also clears the send-to address, so switching between UNIFORM and DUPLICATE_UNIFORM
     * discards a typed address.
     */
    private fun checkVisibleView(vararg visible: View) {
        tvCarrierLabel.gone()
        rlCarrier.gone()
        tvDonationUnitsLabel.gone()
        rlDonationUnits.gone()
        tvCompanyNameLabel.gone()
        edtCompanyName.gone()
        tvTaxIDLabel.gone()
        edtTaxID.gone()
        tvSendtoAddressLabel.gone()
        edtSendtoAddress.gone()
        edtSendtoAddress.setText("")
        tvUserEmailLabel.gone()
        edtUserEmail.gone()
        tvMobileCarrierLabel.gone()
        edtMobileCarrier.gone()
        tvIdentifierCarrierLabel.gone()
        edtIdentifierCarrier.gone()

        for (element in visible) {
            element.visible()
        }
    }

    /**
     * Maps an invoice code to its visible fields. NON_PHYSICAL defers to the current carrier when
     * one exists and otherwise shows just the carrier selector. A code matching no enum name
     * leaves visibility unchanged.
     */
    internal fun handleInvoiceType(invoiceType: InvoiceDetail) {
        when (invoiceType.code) {
            InvoiceType.NON_PHYSICAL.name -> {
                if (!carrierTypeSelected.isNull()) {
                    carrierTypeSelected?.let {
                        handleCarrierType(it)
                    }
                } else {
                    checkVisibleView(tvCarrierLabel, rlCarrier)
                }
            }
            InvoiceType.DONATE.name -> {
                checkVisibleView(tvDonationUnitsLabel, rlDonationUnits)
            }
            InvoiceType.UNIFORM.name -> {
                checkVisibleView(
                    tvCompanyNameLabel,
                    edtCompanyName,
                    tvTaxIDLabel,
                    edtTaxID,
                    tvSendtoAddressLabel,
                    edtSendtoAddress
                )
            }
            InvoiceType.DUPLICATE_UNIFORM.name -> {
                checkVisibleView(tvSendtoAddressLabel, edtSendtoAddress)
            }
        }
    }

    /**
     * Each carrier type keeps the carrier selector visible and adds its own input: email for
     * MEMBER, mobile barcode or identifier otherwise. An unknown code changes nothing.
     */
    internal fun handleCarrierType(invoiceDetail: InvoiceDetail) {
        when (invoiceDetail.code) {
            CarrierType.MEMBER.name -> {
                checkVisibleView(tvUserEmailLabel, edtUserEmail, tvCarrierLabel, rlCarrier)
            }
            CarrierType.MOBILE_BARCODE.name -> {
                checkVisibleView(tvCarrierLabel, rlCarrier, tvMobileCarrierLabel, edtMobileCarrier)
            }
            CarrierType.NPC_BARCODE.name -> {
                checkVisibleView(
                    tvCarrierLabel,
                    rlCarrier,
                    tvIdentifierCarrierLabel,
                    edtIdentifierCarrier
                )
            }
        }
    }

    /**
     * Does nothing once the fragment has lost its context or when the response is null.
     */
    override fun onPaymentRequestResponse(data: PaymentRequestResponse?) {
        context ?: return
        data?.let { response ->
            val paymentMethodName = paymentMethods.name

            // Any earlier dialog is dismissed before the reference is replaced, so only one
            // payment dialog is tracked at a time.
            paymentDialog?.dismiss()
            paymentDialog = PaymentWebDialog(requireContext())
            paymentDialog?.setup(response.payURL, object : PaymentWebDialog.PaymentRequestListener {
                override fun onComplete(requestSuccessful: Boolean, subscriptionId: String?, isSubscription: Boolean) {
                    // A subscription result pops two fragments before requestSuccessful is
                    // checked.
                    if (isSubscription) {
                        popFragment(2)
                        return
                    }
                    if (requestSuccessful) {
                        // The successful non-subscription path passes subscriptionId with a
                        // non-null assertion to the presenter.
                        presenter.onPaymentRequestSuccessful(paymentOrder, subscriptionId!!)
                        return
                    }
                    Toast.makeText(requireContext(), R.string.payment_error_message, Toast.LENGTH_LONG).show()
                }
            })
            // The toolbar callback gets the provider name captured before the dialog was built.
            paymentDialog?.setupToolbar(PaymentAuthToolbarCallback(paymentMethodName, this@InvoiceFragment))
            paymentDialog?.show()
        }
    }

    override fun showPaymentSuccessfulView(tier: Tier, creatorUser: User, subscriptionId: String) {
        pushFragment(PaymentSuccessfulFragment.newInstance(tier, creatorUser, subscriptionId))
    }

    /**
     * Closes the payment dialog and shows a non-cancelable OK alert. Pressing OK returns to
     * MyPackageAutoSongFragment when it is in the current stack, and otherwise asks the presenter
     * for the upload link.
     */
    override fun showAutoSongPaymentSuccessful(isReNew: Boolean) {
        paymentDialog?.dismiss()
        DialogUtils.getOkAlertDialog(requireContext(), R.string.auto_song_payment_successful_title, R.string.auto_song_payment_successful_message,
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (backToMyAutoSongPackage().not())
                        presenter.getAutoSongUploadLink()
                }
            })
            .apply {
                setCancelable(false)
                show()
            }
    }

    /**
     * Scans the current navigation stack from the top down for MyPackageAutoSongFragment and pops
     * everything above it. For example, with 5 fragments and the target at index 2, it pops 5 - 2
     * - 1 = 2. It returns false when the activity is not MainActivity, no stack is available or no
     * match is found.
     */
    private fun backToMyAutoSongPackage() : Boolean {
        activity?.let {
            if (it is MainActivity) {
                it.fragNavController?.currentStack?.let {fragments ->
                    for (i in fragments.size-1 downTo 0) {
                        if (fragments[i] is MyPackageAutoSongFragment) {
                            val numberPop = fragments.size - i - 1
                            it.fragNavController?.popFragments(numberPop)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Opens the upload link in the internal web view, passing this fragment.
     */
    override fun openAutoSongUploadFile(uploadLink: String) {
        ActivityUtils.openLinkOnInternalWebViewUploadMusic(uploadLink, this)
    }

    /**
     * Server codes are compared against these constants' name strings, so the constant names must
     * match those codes exactly.
     */
    enum class InvoiceType {
        NON_PHYSICAL,
        DONATE,
        UNIFORM,
        DUPLICATE_UNIFORM
    }

    /**
     * Matched against InvoiceDetail.code by name, like InvoiceType.
     */
    enum class CarrierType {
        MEMBER,
        MOBILE_BARCODE,
        NPC_BARCODE
    }

    companion object {
        /**
         * The only argument key held in a constant; the others are literal strings that must stay
         * identical in newInstance and setUp.
         */
        const val CUSTOMER_NOTE_KEY = "CUSTOMER_NOTE_KEY"

        /**
         * Stores every value in the arguments Bundle, which the platform keeps when it recreates
         * the fragment, so setUp can read them again.
         */
        fun newInstance(
            invoices: Invoices,
            paymentOrder: PaymentOrder,
            paymentMethods: PaymentProvider,
            countryCode: String,
            customerNote: String
        ): InvoiceFragment {
            val fragment = InvoiceFragment()
            val bundle = Bundle()
            bundle.putParcelable("invoices", invoices)
            bundle.putParcelable("paymentOrder", paymentOrder)
            bundle.putParcelable("paymentMethods", paymentMethods)
            bundle.putString("countryCode", countryCode)
            bundle.putString(CUSTOMER_NOTE_KEY, customerNote)
            fragment.arguments = bundle
            return fragment
        }
    }
}
