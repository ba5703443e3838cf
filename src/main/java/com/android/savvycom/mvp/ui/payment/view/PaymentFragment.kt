/*
 * Runs the payment screen for a tier subscription or an auto-song plan. The screen lets the user
 * pick a package, one payment method and the terms checkbox before payment starts. The
 * PaymentOrder from newInstance is read in setUp and handed to the presenter, and the update
 * callbacks then build the order info, packages and provider lists. Every selection change goes
 * through validateData, which enables Next; Next asks the presenter for the invoice config.
 * onInvoiceConfigResponse either opens InvoiceFragment or sends the payment request, and
 * onPaymentRequestResponse shows the web dialog. The isSelected flags on listAllPaymentMethods are
 * the shared state that every step reads to find the chosen provider.
 */
package com.android.savvycom.mvp.ui.payment.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.AutoSongOrder
import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.popup.CountryHomeAdapter
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter
import com.android.savvycom.mvp.ui.payment.view.widget.PaymentAutoSongInfo
import com.android.savvycom.mvp.ui.payment.view.widget.PaymentCategoryView
import com.android.savvycom.mvp.ui.payment.view.widget.PaymentMethodAdapter
import com.android.savvycom.mvp.ui.payment.view.widget.PaymentTierInfo
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.addTextColorSpan
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.ExpandableHeightRecyclerView
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceAdapter
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import com.facebook.FacebookSdk
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_payment.*

import javax.inject.Inject

/**
 * Implements PaymentView for the presenter; the presenter is attached in onViewCreated and
 * detached in onDestroy, so the view callbacks below only run between those two points.
 */
class PaymentFragment : BaseFragment(), PaymentView {

    companion object {

        const val TAG = "PaymentFragment"

        /**
         * Wraps the tier and its creator in a TierOrder and stores it under the "paymentOrder"
         * key, the same key setUp reads back.
         */
        fun newInstance(tier: Tier, creatorUser: User): PaymentFragment {
            val thisFragment = PaymentFragment()
            val args = Bundle()
            val paymentOrder: PaymentOrder = TierOrder(tier, creatorUser)
            args.putParcelable("paymentOrder", paymentOrder)
            thisFragment.arguments = args
            return thisFragment
        }

        /**
         * Throws if the plan has no id; the id is converted to Long to build the AutoSongOrder.
         */
        fun newInstance(plan: Plan): PaymentFragment {
            val thisFragment = PaymentFragment()
            val args = Bundle()
            val paymentOrder: PaymentOrder = AutoSongOrder(plan.id!!.toLong(), plan)
            args.putParcelable("paymentOrder", paymentOrder)
            thisFragment.arguments = args
            return thisFragment
        }
    }

    /**
     * Holds at most one web dialog: each payment response dismisses the old one before creating a
     * new one.
     */
    private var paymentDialog: PaymentWebDialog? = null

    /**
     * Subscription to note text changes; it is disposed before each re-subscribe and in onDestroy,
     * so repeated order updates never stack validation callbacks.
     */
    private var customerNoteDisposable: Disposable? = null

    @Inject
    internal lateinit var presenter: PaymentPresenter<PaymentView, PaymentInteractor>

    /**
     * Category views (local and global) that are told to redraw item states after the selection
     * changes.
     */
    private val listPaymentCategoryViews = ArrayList<PaymentCategoryView>()
    /**
     * All providers for the current country; the chosen one is the provider whose isSelected is
     * true, and onPaymentItemClick keeps at most one flag set.
     */
    private val listAllPaymentMethods = ArrayList<PaymentProvider>()


    /**
     * The presenter is attached before the base call runs, so it already holds this view for any
     * work that call starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The note subscription is disposed before the presenter is detached, so no validation runs
     * against a detached presenter.
     */
    override fun onDestroy() {
        customerNoteDisposable?.dispose()
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * initView runs first so listeners and the default checkbox state exist before the presenter
     * fills in data; a missing "paymentOrder" argument throws here.
     */
    override fun setUp() {
        initView()
        val paymentOrder = arguments?.getParcelable<PaymentOrder>("paymentOrder")!!
        presenter.initData(paymentOrder)
    }

    private fun initView() {

        headerBar.setRightText(getString(R.string.next))
        headerBar.setOnBackClickListener { onBackPressed() }
        // The header's right text and btnNext both go through startPaymentMethod, so both are
        // gated by the same validation.
        headerBar.findViewById<AppCompatTextView>(R.id.tvRightText).clickDelay { startPaymentMethod() }
        headerBar.setTitle(getString(R.string.auto_song_payment_header_title))

        // Disabled until validateData finds a valid form; btnNextEnable and btnNextDisable keep
        // the header text color in step.
        btnNext.isEnabled = false
        btnNext.clickDelay {
            //Start payment
            startPaymentMethod()
        }

        btnChangeCountry.clickDelay {
            showCountryPopup {
                presenter.onChangeCountry(it)
            }
        }

        // The checkbox and the privacy text both toggle acceptance, and each toggle revalidates so
        // Next follows the checkbox state.
        ivCheckBox.setOnClickListener {
            ivCheckBox.isSelected = !ivCheckBox.isSelected
            validateData()
        }
        // Terms acceptance starts checked, so a preselected package and provider are enough to
        // enable Next.
        ivCheckBox.isSelected = true
        tvPrivacy.setOnClickListener {
            ivCheckBox.isSelected = !ivCheckBox.isSelected
            validateData()
        }

        // Appends an asterisk marking the fan question as required.
        tvTitleQuestion.addTextColorSpan(" *")

        CommonUtils.setUpTermsAndPolicy(
            tvPrivacy,
            R.string.accept_privacy_policy,
            R.string.payment_accept_terms,
            R.string.payment_accept_policy,
            this,
            R.color.text_dark
        )
    }

    override fun onResume() {
        // Logged on every resume, not only on the first open.
        AnalyticsManager.logEvent("PAYMENT_OPEN") {
            addParameter("TierID", presenter.getTierID())
        }
        super.onResume()
    }

    /**
     * Can run again, for example after a country change; the order info view is added only once,
     * while the header, country, packages and providers are rebuilt on each call.
     */
    override fun updateTierOrderView(
        tier: Tier,
        creatorUser: User,
        countryName: String,
        listTierPackages: ArrayList<TierPackages>,
        listPaymentProviders: ArrayList<PaymentProvider>
    ) {

        if (orderInfoContainer.childCount == 0) {
            context?.let {
                val tierInfoView = PaymentTierInfo(it)
                orderInfoContainer.addView(tierInfoView)
                tierInfoView.setData(tier, this)
            }
        }

        headerBar.setTitle(String.format(getString(R.string.payment_superfanz_of), creatorUser.name))
        tvPaymentCountry.text = countryName
        // The question block is shown only when the tier has a non-empty question; validateData
        // decides separately whether an answer is needed.
        llQAndA.visible(!tier.askFanQuestion.isNullOrEmpty())
        tvContentQuestion.text = tier.askFanQuestion

        updateTierPackagesView(tier, listTierPackages)
        updatePaymentProvidersView(listPaymentProviders)

        // The previous subscription is dropped first so repeated calls leave one listener on the
        // note field.
        customerNoteDisposable?.dispose()
        customerNoteDisposable = edtCustomerNote.afterTextChangeEvents().subscribe {
            validateData()
        }
    }

    override fun updateAutoSongOrderView(
        plan: Plan,
        countryName: String,
        listPaymentProviders: ArrayList<PaymentProvider>
    ) {
        if (orderInfoContainer.childCount == 0) {
            context?.let {
                val autoSongPaymentInfo = PaymentAutoSongInfo(it)
                orderInfoContainer.addView(autoSongPaymentInfo)
                autoSongPaymentInfo.setData(plan, this)
            }
        }

        // A plan without a price shows a total of zero.
        val amount = plan.price ?: 0.0

        tvTotalAmount.text = amount.toCurrencyFormatted(plan.currency)
        tvPaymentCountry.text = countryName
        updatePaymentProvidersView(listPaymentProviders)
    }

    /**
     * Relies on validateData: it returns true only when some provider is selected, so first never
     * runs on a list with no selected entry.
     */
    private fun startPaymentMethod() {
        if (validateData()) {
            val selectedPaymentMethod =
                listAllPaymentMethods.first { e -> e.isSelected }
            presenter.invoiceConfig(selectedPaymentMethod.code)
        }
    }

    override fun onPaymentRequestResponse(paymentRequestResponse: PaymentRequestResponse?) {
        // Ignored once the fragment is detached, because the dialog needs a context.
        if (context == null) {
            return
        }
        paymentRequestResponse?.let { data ->
            val selectedPaymentMethod =
                listAllPaymentMethods.first { e -> e.isSelected }
            // The dialog title is the name of the currently selected provider.
            val title = selectedPaymentMethod.name
            paymentDialog?.dismiss()
            paymentDialog = PaymentWebDialog(requireContext())
            paymentDialog?.setup(
                data.payURL,
                object : PaymentWebDialog.PaymentRequestListener {
                    override fun onComplete(
                        isSuccess: Boolean, subscriptionId: String?, isClosed: Boolean
                    ) {
                        // A closed dialog pops this screen. On success, the subscription id must
                        // be non-null or this throws. On failure only a toast is shown.
                        if (isClosed) {
                            popFragment()
                        } else {
                            if (isSuccess) {
                                presenter.onPaymentRequestSuccessful(subscriptionId!!)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.payment_error_message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                })
            paymentDialog?.setupToolbar(object : PaymentWebDialog.AuthToolbarCallback {
                override fun onSetupToolbar(
                    parent: ViewGroup,
                    onCloseClick: View.OnClickListener?,
                    onCancelClick: View.OnClickListener?
                ): AppHeaderView {
                    val headerView = AppHeaderView(parent.context)
                    headerView.setTitle(title)
                    headerView.setLeftText(getString(R.string.cancel))
                    // The Cancel text forwards to the dialog's close handler with a null view.
                    headerView.setOnClickLeftText { onCloseClick!!.onClick(null) }
                    return headerView
                }
            })
            paymentDialog?.show()
        }
    }

    override fun showAutoSongPaymentSuccessful(isReNew: Boolean) {
        paymentDialog?.dismiss()
        // The dialog is not cancelable, so the flow only continues through OK. OK either returns
        // to the package screen or, when none is on the stack, asks the presenter for the upload
        // link.
        val dialogHandle = DialogUtils.getOkAlertDialog(
            requireContext(), R.string.auto_song_payment_successful_title,
            R.string.auto_song_payment_successful_message, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (!backToMyAutoSongPackage()) {
                        presenter.getAutoSongUploadLink()
                    }
                }
            }
        )
        dialogHandle.setCancelable(false)
        dialogHandle.show()
    }

    /**
     * Scans the current stack from the top down and pops every fragment above the nearest
     * MyPackageAutoSongFragment. Example: a stack of size 5 with the match at index 2 pops 5 - 2 -
     * 1 = 2 fragments. Returns false if the activity is not MainActivity, the stack is null or no
     * match exists.
     */
    private fun backToMyAutoSongPackage(): Boolean {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.fragNavController?.currentStack?.run {
                for (i in size - 1 downTo 0) {
                    if (get(i) is MyPackageAutoSongFragment) {
                        val numberOfFragmentsPop = size - i - 1
                        mainActivity.fragNavController?.popFragments(numberOfFragmentsPop)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun openAutoSongUploadFile(uploadLink: String) {
        ActivityUtils.openLinkOnInternalWebViewUploadMusic(uploadLink, this)
    }

    override fun showPaymentSuccessfulView(tier: Tier, creatorUser: User, subscriptionId: String) {
        val paymentSuccessfulFragment =
            PaymentSuccessfulFragment.newInstance(tier, creatorUser, subscriptionId)
        pushFragment(paymentSuccessfulFragment)
    }

    /**
     * Builds a single-choice group whose items carry their TierPackages in tag; the total is
     * multiply × tier price, so multiply 3 at price 5.0 shows 15.0 in the tier currency.
     */
    private fun updateTierPackagesView(tier: Tier, listTierPackages: List<TierPackages>) {
        val pcView = pcvMonth.build(
            PowerChoiceView.ChoiceMode.SINGLE_CHOICE,
            object : PowerChoiceAdapter {
                override fun getView(index: Int, data: PowerItem, context: Context): View {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.widget_radio_button, null, false) as ViewGroup
                    val radioTitle = view.findViewById<TextView>(R.id.radioTitle)
                    radioTitle.text = data.title
                    view.isSelected = data.isSelected
                    return view
                }
            })
            .setOnItemChangeListener { item, isSelected ->
                if (isSelected) {
                    val tierPackages = item.tag as TierPackages
                    AnalyticsManager.logEvent("PAYMENT_PACKAGE_CLICK") {
                        addParameter("TierID", presenter.getTierID())
                        addParameter("PaymentMethodCode", tierPackages.code)
                    }
                    tvTotalAmount.text =
                        (tierPackages.multiply * tier.price).toCurrencyFormatted(tier.currency)
                }
                // Runs on both select and deselect, so a deselected package disables Next.
                validateData()
            }

        val packageItems = listTierPackages.map {
            PowerItem(it.name, false, it)
        }

        // The first package is preselected and its total shown, so the form can be valid without a
        // tap.
        packageItems.firstOrNull()?.let {
            it.isSelected = true
            val tierPackages = it.tag as TierPackages
            tvTotalAmount.text =
                (tierPackages.multiply * tier.price).toCurrencyFormatted(tier.currency)
        }

        val pcvMonthData = pcView.addItemList(packageItems)

        // The group is shown only for PACKAGE purchases; otherwise it stays hidden but still holds
        // the preselected first package used by validation and the request.
        if (tier.purchaseType == TierPaymentType.PACKAGE) {
            pcvMonthData.show()
        }
    }

    /**
     * Rebuilds the provider area from scratch, clearing old flags, views and lists first.
     * Non-global providers go in the local section and are added before the global section. A
     * section is added only when it has providers and the fragment has a context.
     */
    private fun updatePaymentProvidersView(data: List<PaymentProvider>) {

        listAllPaymentMethods.clear()
        listPaymentCategoryViews.clear()
        paymentMethodContainer.removeAllViews()

        listAllPaymentMethods.addAll(data)

        val localMethods = listAllPaymentMethods.filterNot { e -> e.isGlobal }
        if (localMethods.isNotEmpty() && context != null) {
            val localPaymentView = PaymentCategoryView(context!!)
            localPaymentView.setData(
                localMethods, getString(R.string.local_payment),
                paymentMethodContainer.width,
                object : PaymentMethodAdapter.PaymentAdapterItemClick {
                    override fun onPaymentMethodClick(paymentMethod: PaymentProvider) {
                        AnalyticsManager.logEvent("PAYMENT_METHOD_CLICK") {
                            addParameter("TierID", presenter.getTierID())
                            addParameter("PaymentMethodCode", paymentMethod.code)
                        }
                        onPaymentItemClick(paymentMethod)
                    }
                }
            )
            listPaymentCategoryViews.add(localPaymentView)
            paymentMethodContainer.addView(localPaymentView)
        }
        val globalMethods = listAllPaymentMethods.filter { e -> e.isGlobal }
        if (globalMethods.isNotEmpty() && context != null) {
            val globalPaymentView = PaymentCategoryView(context!!)
            globalPaymentView.setData(
                globalMethods, getString(R.string.global_payment),
                paymentMethodContainer.width,
                object : PaymentMethodAdapter.PaymentAdapterItemClick {
                    override fun onPaymentMethodClick(paymentMethod: PaymentProvider) {
                        AnalyticsManager.logEvent("PAYMENT_METHOD_CLICK") {
                            addParameter("TierID", presenter.getTierID())
                            addParameter("PaymentMethodCode", paymentMethod.code)
                        }
                        onPaymentItemClick(paymentMethod)
                    }
                }
            )
            listPaymentCategoryViews.add(globalPaymentView)
            paymentMethodContainer.addView(globalPaymentView)
        }
        // With no providers, validation disables Next. Otherwise the first provider in data order,
        // which may sit in either section, is forced selected: clearing its flag first lets the
        // toggle in onPaymentItemClick set it to true.
        if (listAllPaymentMethods.isEmpty()) {
            validateData()
        } else {
            val item = listAllPaymentMethods.first()
            item.isSelected = false
            onPaymentItemClick(item)
            // The same forced selection is applied again after 300 ms unless the view is gone or
            // the selection changed; clearing the flag first keeps the repeat from toggling it off.
            btnNext.postDelayed({
                if (view != null && item.isSelected && listAllPaymentMethods.contains(item)) {
                    item.isSelected = false
                    onPaymentItemClick(item)
                }
            }, 300)
        }
    }

    /**
     * Toggle semantics: the new state is the inverse of the clicked item's old state, and all
     * others are cleared. Clicking the already-selected provider therefore leaves none selected
     * and disables Next.
     */
    private fun onPaymentItemClick(paymentMethod: PaymentProvider) {
        val selected = !paymentMethod.isSelected
        listAllPaymentMethods.forEach { provider -> provider.isSelected = false }
        paymentMethod.isSelected = selected
        listPaymentCategoryViews.forEach { view -> view.updatePaymentItemState() }
        validateData()
    }

    /**
     * Updates Next and returns whether payment may start. The form must be valid, and when the
     * tier asks a fan question the trimmed note must be non-empty. If getTier() gives null, no
     * note is required.
     */
    private fun validateData(): Boolean {
        val isValidForm = isValidPaymentForm()
        if (isValidForm) {
            if (presenter.getTier()?.hasAskFanQuestion() == true) {
                // Trimming makes a note of only spaces count as unanswered.
                if (edtCustomerNote.text.toString().trim().isNullOrEmpty()) {
                    btnNextDisable()
                    return false
                } else {
                    btnNextEnable()
                }
            } else {
                btnNextEnable()
            }
            return true
        } else {
            btnNextDisable()
            return false
        }
    }

    /**
     * The color comes from baseActivity, which must be non-null here or this throws.
     */
    private fun btnNextEnable() {
        btnNext.isEnabled = true
        val color = ContextCompat.getColor(baseActivity!!, R.color.red_dark)
        headerBar.findViewById<AppCompatTextView>(R.id.tvRightText).setTextColor(color)
    }

    private fun btnNextDisable() {
        btnNext.isEnabled = false
        val color = ContextCompat.getColor(baseActivity!!, R.color.light_gray)
        headerBar.findViewById<AppCompatTextView>(R.id.tvRightText).setTextColor(color)
    }

    /**
     * The package check applies only to TIER orders; an auto-song order needs just a provider and
     * the checkbox. Any exception while reading the views counts as invalid.
     */
    private fun isValidPaymentForm(): Boolean {
        try {
            val isValidPackage =
                presenter.getPaymentType() != PaymentType.TIER || !pcvMonth.getSelectedItems().isNullOrEmpty()
            val isPaymentMethodSelected = listAllPaymentMethods.any { e -> e.isSelected }
            return isPaymentMethodSelected && isValidPackage && ivCheckBox.isSelected
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    /**
     * A null config does nothing. When an invoice is required, the chosen package is written into
     * the tier order and InvoiceFragment gets the order, provider, country and trimmed note.
     * Without an invoice, the request is sent from here for TIER or AUTOSONG_PLAN orders, and
     * other order types do nothing.
     */
    override fun onInvoiceConfigResponse(
        data: Invoices?,
        paymentOrder: PaymentOrder,
        countryCode: String
    ) {
        data?.let {
            if (it.requireInvoice == true) {
                if (paymentOrder.orderType == PaymentType.TIER) {
                    val tierOrder = paymentOrder as TierOrder
                    // Throws if no package is selected; validation before invoiceConfig is what
                    // keeps one selected.
                    tierOrder.tierPackage =
                        pcvMonth.getSelectedItems().first().tag as TierPackages
                }
                val selectedPaymentMethod =
                    listAllPaymentMethods.first { e -> e.isSelected }
                pushFragment(
                    InvoiceFragment.newInstance(
                        data,
                        paymentOrder,
                        selectedPaymentMethod,
                        countryCode,
                        edtCustomerNote.text.toString().trim()
                    )
                )
            } else {
                if (paymentOrder.orderType == PaymentType.TIER) {
                    val tierId =
                        (paymentOrder as TierOrder).tier.id
                    val packageCode = pcvMonth.getSelectedItems().first().let {
                        (it.tag as TierPackages).code
                    }
                    val paymentMethodCode = listAllPaymentMethods.first { e -> e.isSelected }.code
                    val returnUrl = PaymentWebDialog.PAYMENT_CALLBACK_URL
                    val askFanQuestionAnswer = edtCustomerNote.text.toString().trim()
                    // Without an invoice the request is sent directly, so invoiceParam is null.
                    presenter.paymentRequest(
                        tierId = tierId,
                        packageCode = packageCode,
                        paymentMethod = paymentMethodCode,
                        callbackUrl = returnUrl,
                        invoiceParam = null,
                        customerNote = askFanQuestionAnswer
                    )

                    // Logged after the request is handed to the presenter, with the same package,
                    // provider and country it used.
                    AnalyticsManager.logEvent("PAYMENT_START_PURCHASE") {
                        addParameter("TierID", presenter.getTierID())
                        addParameter("PackageID", packageCode)
                        addParameter("PaymentMethodCode", paymentMethodCode)
                        addParameter("CountryCode", countryCode)
                    }
                } else if (paymentOrder.orderType == PaymentType.AUTOSONG_PLAN) {

                    val autoSongOrder = paymentOrder as AutoSongOrder
                    val selectedPlan = autoSongOrder.plan
                    val paymentMethodCode =
                        listAllPaymentMethods.first { e -> e.isSelected }.code
                    val returnUrl = PaymentWebDialog.PAYMENT_CALLBACK_URL
                    presenter.autoSongPaymentRequest(
                        selectedPlan,
                        paymentMethod = paymentMethodCode,
                        callbackUrl = returnUrl,
                        invoiceParam = null
                    )
                }
            }
        }
    }

    /**
     * Shows the country list as a drop-down under btnChangeCountry. A tap logs the country, passes
     * it to the callback, which startedfrom initView calls presenter.onChangeCountry, and
     * dismisses the popup.
     */
    private fun showCountryPopup(clickItemCountry: ((Country) -> Unit)) {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupCountryView =
            inflater.inflate(R.layout.layout_popup_country_home, null)
        val popupCountryHome =
            PopupWindow(
                popupCountryView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Gives the popup a 1×1 bitmap background so that isOutsideTouchable can dismiss it on
        // outside taps.
        popupCountryHome.setBackgroundDrawable(
            BitmapDrawable(
                FacebookSdk.getApplicationContext().resources,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )

        popupCountryHome.isOutsideTouchable = true
        val listCountry = ArrayList<Country>()
        listCountry.clear()
        // Copies the countries into a new list, so the adapter does not hold AccountManager's
        // list.
        listCountry.addAll(AccountManager.getCountries())
        val countryAdapter =
            CountryHomeAdapter(listCountry)
        val rcvCountry =
            popupCountryView?.findViewById<ExpandableHeightRecyclerView>(R.id.rcvCountry)
        val layoutManager = LinearLayoutManager(context)
        rcvCountry?.layoutManager = layoutManager
        rcvCountry?.adapter = countryAdapter
        rcvCountry?.isExpanded = false
        countryAdapter.clickItemCountryHome = { item ->
            AnalyticsManager.logEvent("PAYMENT_COUNTRY_CLICK") {
                addParameter("TierID", presenter.getTierID())
                addParameter("CountryCode", item.code)
            }
            clickItemCountry.invoke(item)
            popupCountryHome.dismiss()
        }
        popupCountryHome.showAsDropDown(
            btnChangeCountry,
            0,
            0,
            Gravity.CENTER
        )
    }

    /**
     * Supplies the layout whose views the synthetic properties above refer to.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }
}
