/*
 * Drives a screen that either creates a new tier or edits an existing one, chosen by whether the
 * tier passed in arguments reports `isNew()`. A new tier gets its payment state built at once; an
 * existing one is loaded through the presenter, and the callback builds the payment state and
 * refills the form. The payment settings view reports every change through callbacks into
 * `paymentCreateTier`, and `saveTierData` later copies that state and the text fields into `tier`,
 * rejecting the first invalid value. Valid data then goes either to the preview screen or to the
 * presenter's edit call, and edit or delete results are published on an activity-scoped shared
 * view model. `shouldGoBack` decides whether a back press leaves the screen or asks for exit
 * confirmation first.
 */
package com.android.savvycom.mvp.ui.tier.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.data.model.TierPayment
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.ClickEventMenuChangeAvatarListener
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.RealPathUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.MenuChoiceImage
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_create_tier.view.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import javax.inject.Inject

class CreateTierFragment : BaseFragment(), MVPView {
    @Inject
    internal lateinit var presenterCreate: CreateTierPresenter

    /**
     * Set to true just before each programmatic `onBackPressed()` so that `handleBackButton`
     * returns false and navigation goes through, instead of showing the exit dialog again.
     */
    private var shouldGoBack = false
    private lateinit var tierSharedViewModel: TierSharedViewModel
    /**
     * Starts as the argument tier (or a default `Tier()`), is replaced by the loaded details for
     * an existing tier, and receives the form values in `saveTierData`.
     */
    var tier = Tier()
    /**
     * Payment choices made in the payment settings view; `saveTierData` reads price, purchase type
     * and support flags from here rather than from the view.
     */
    var paymentCreateTier = TierPayment()

    /**
     * Order matters: `getTierData` must assign `tier` first, because `setupHeader` and
     * `setupTierInfo` branch on `tier.isNew()`. For an existing tier, `setupTierInfo` runs here
     * with the argument data and runs again once the details load.
     */
    override fun setUp() {
        getTierData()
        setupHeader()
        setupTierInfo()
        setupTierSharedData()
    }

    override fun onResume() {
        // `start` here pairs with `stop` in `onStop`, so the payment view is restarted with the
        // current `paymentCreateTier` each time the screen comes back.
        view!!.paymentSettingView.start(paymentCreateTier)
        super.onResume()
    }

    override fun onStop() {
        view!!.paymentSettingView.stop()
        super.onStop()
    }

    private fun setupTierSharedData() {
        // Scoped to the activity rather than this fragment, so its `editTier` and `deleteTier`
        // values are visible to other fragments hosted by the same activity.
        tierSharedViewModel = ViewModelProviders.of(requireActivity()).get(TierSharedViewModel::class.java)
    }

    private fun getTierData() {
        // A missing bundle or a null "tier" entry leaves the default `Tier()` in place.
        arguments?.let { bundle ->
            bundle.getParcelable<Tier?>("tier")?.let {
                tier = it
            }
        }

        if (tier.isNew()) {
            // from create tier
            tier.currency = presenterCreate.getDefaultCurrency()
            // setup payment for create tier
            paymentCreateTier = TierPayment(tier)
            setupTierPayment()

        } else {
            // from detail tier
            presenterCreate.loadTierDetails(this, tier) {
                paymentCreateTier = TierPayment().apply {
                    tier = it
                    purchaseType = it.purchaseType
                    // Only the support-flag pair matching the loaded purchase type is filled in; a
                    // null flag on the loaded tier counts as supported. For any other type, every
                    // flag keeps the `TierPayment` default.
                    when (tier?.purchaseType) {
                        TierPaymentType.PACKAGE -> {
                            isPrePaymentSupportLocal = it.supportLocalPayment ?: true
                            isPrePaymentSupportGlobal = it.supportGlobalPayment ?: true
                        }
                        TierPaymentType.ONE_TIME -> {
                            isOneTimeSupportLocal = it.supportLocalPayment ?: true
                            isOneTimeSupportGlobal = it.supportGlobalPayment ?: true
                        }
                        else -> {}
                    }
                    // The price comes from the loaded tier and keeps its fractional part: 12.5
                    // becomes "12.5", while 12.0 becomes "12".
                    price = BigDecimal.valueOf(it.price).stripTrailingZeros().toPlainString()
                }
                // Payment wiring happens before `onGetTierDetailsResponse` replaces `tier` and
                // refills the form from the loaded data.
                setupTierPayment()
                onGetTierDetailsResponse(it)
            }
        }
    }

    /**
     * Each callback mutates the shared `paymentCreateTier`, so what the user picks is held there
     * until `saveTierData` copies it into `tier`.
     */
    private fun setupTierPayment() {
        view!!.paymentSettingView.apply {
            onPaymentTypeChange = { paymentType ->
                if (paymentType != paymentCreateTier.purchaseType) {
                    paymentCreateTier.purchaseType = paymentType
                    view!!.paymentSettingView.setupView(paymentCreateTier)
                }
            }
            // The price is kept as raw text, and only a prepayment tier asks for package pricing
            // on each change.
            onPaymentPriceChange = { price ->
                paymentCreateTier.price = price
                if (paymentCreateTier.isPrePayment) {
                    handlerDataPricingPrepayment(price)
                }
            }
            // Local and global flags are stored per purchase type, so switching between PACKAGE
            // and ONE_TIME keeps each type's own choice; any other type ignores the toggle.
            onPaymentMethodLocal = { paymentMethodLocal ->
                when (paymentCreateTier.purchaseType) {
                    TierPaymentType.PACKAGE -> {
                        paymentCreateTier.isPrePaymentSupportLocal = paymentMethodLocal
                    }
                    TierPaymentType.ONE_TIME -> {
                        paymentCreateTier.isOneTimeSupportLocal = paymentMethodLocal
                    }
                    else -> {}
                }
            }
            onPaymentMethodGlobal = { paymentMethodGlobal ->
                when (paymentCreateTier.purchaseType) {
                    TierPaymentType.PACKAGE -> {
                        paymentCreateTier.isPrePaymentSupportGlobal = paymentMethodGlobal
                    }
                    TierPaymentType.ONE_TIME -> {
                        paymentCreateTier.isOneTimeSupportGlobal = paymentMethodGlobal
                    }
                    else -> {}
                }
            }

            // `start` and `setupView` receive the same object the callbacks above mutate.
            start(paymentCreateTier)
            setupView(paymentCreateTier)
        }
        setupPaymentPriceLimit()
    }

    /**
     * An empty price clears the package list without calling the presenter. Otherwise the fetched
     * pricing is shown only if the presenter accepts the price for the current purchase type, and
     * an empty list is shown when it does not. Every view update goes through `runOnUiThread`.
     */
    private fun handlerDataPricingPrepayment(price: String) {
        if (TextUtils.isEmpty(price)) {
            runOnUiThread {
                view!!.paymentSettingView.updatePricePackageView(listOf())
            }
        } else {
            presenterCreate.getTierPricing(this, price) { listPricing ->
                if (presenterCreate.isValidTierPrice(
                        price.toDouble(),
                        paymentCreateTier.purchaseType
                    )
                ) {
                    runOnUiThread {
                        view!!.paymentSettingView.updatePricePackageView(listPricing)
                    }
                } else {
                    runOnUiThread {
                        view!!.paymentSettingView.updatePricePackageView(arrayListOf())
                    }
                }
            }
        }
    }

    private fun setupPaymentPriceLimit() {
        // Tiers marked `isUsed` skip fetching a price limit, so the payment view gets no limit for
        // them.
        if (tier.isUsed) {
            return
        }
        presenterCreate.getTierPriceLimit(this, tier.currency) { limit, currency ->
            view!!.paymentSettingView.setLimitCurrency(limit, currency)
        }
    }

    /**
     * A null response marks the screen for leaving and goes back without the exit confirmation.
     */
    private fun onGetTierDetailsResponse(tierResponse: Tier?) {
        if (tierResponse != null) {
            tier = tierResponse
            setupTierInfo()
        } else {
            shouldGoBack = true
            onBackPressed()
        }
    }

    /**
     * The left "cancel" text always asks for confirmation. The right text reads "next" and opens
     * the preview for a new tier, or reads "save" and edits the tier for an existing one.
     */
    private fun setupHeader() {
        view!!.appHeaderView.setOnClickLeftText {
            showDialogExitConfirm()
        }
        if (tier.isNew()) {
            view!!.appHeaderView.setTitle(getString(R.string.create_tier_header_title))
            view!!.appHeaderView.setRightText(getString(R.string.next))
            view!!.appHeaderView.setOnClickRightText {
                gotoPreviewTier()
            }
        } else {
            view!!.appHeaderView.setTitle(getString(R.string.edit_tier_header_title))
            view!!.appHeaderView.setRightText(getString(R.string.save))
            view!!.appHeaderView.setOnClickRightText {
                editTier()
            }
        }
        view!!.appHeaderView.setLeftText(getString(R.string.cancel))
    }

    /**
     * Mirrors the header: for a new tier, `btnNext` opens the preview and delete is hidden. An
     * existing tier fills the form, turns `btnNext` into save and shows delete.
     */
    private fun setupTierInfo() {
        if (tier.isNew()) {
            view!!.btnNext.clickDelay {
                gotoPreviewTier()
            }
            view!!.btnDelete.gone()
        } else {
            view!!.btnDelete.visible()
            view!!.edtTierTitle.setText(tier.title)
            view!!.edtTierDescription.setText(tier.description)
            view!!.edtTierInstruction.setText(tier.secretInstruction)
            view!!.edtAskFan.setText(tier.askFanQuestion)
            view!!.scSoldOut.isChecked = tier.isSoldOut
            view!!.btnNext.text = getString(R.string.save)
            view!!.btnNext.clickDelay {
                editTier()
            }
            view!!.btnDelete.clickDelay {
                deleteTier()
            }
            // The ask-fan question stays editable only while the tier is not used; otherwise it is
            // disabled and dimmed to half alpha.
            if (!tier.isUsed) {
                view!!.edtAskFan.isEnabled = true
            } else {
                view!!.edtAskFan.isEnabled = false
                view!!.edtAskFan.alpha = 0.5f
            }
        }
        setupTierImage()
        setupLimitNumberOfSuperfanz()
    }

    private fun setupTierImage() {
        // Clearing the thumbnail empties both `localImage` and `image`, so a later save carries no
        // picture.
        view!!.llClearThumbnail.clicks().subscribe {
            view!!.tvUploadThumbnail.visibility = View.VISIBLE
            view!!.rlShowThumbnailAdd.visibility = View.GONE
            tier.localImage = ""
            tier.image = ""
        }
        view!!.tvUploadThumbnail.clicks().subscribe {
            showDialogChangeImage(this)
        }

        view!!.tvChangeThumbnail.clicks().subscribe {
            showDialogChangeImage(this)
        }

        // Only an existing tier with a non-empty remote image shows a thumbnail; otherwise the
        // upload prompt stays visible.
        if (!tier.isNew()) {
            if (!TextUtils.isEmpty(tier.image)) {
                Glide.with(baseActivity!!)
                    .load(tier.image).placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(view!!.imgThumbnail)
                view!!.tvUploadThumbnail.visibility = View.GONE
                view!!.rlShowThumbnailAdd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A row tap flips the switch, and the switch listener sets the field's visibility as well, so
     * both paths end in the same state. INVISIBLE keeps the field's layout space.
     */
    private fun setupLimitNumberOfSuperfanz() {
        view!!.rlLimitNumberOfSuperfanz.clicks().subscribe {
            view!!.scLimitNumberOfSuperfanz.isChecked = !view!!.scLimitNumberOfSuperfanz.isChecked
            if (view!!.scLimitNumberOfSuperfanz.isChecked) {
                view!!.edtLimitNumberOfSuperfanz.visibility = View.VISIBLE
            } else {
                view!!.edtLimitNumberOfSuperfanz.visibility = View.INVISIBLE
            }
        }
        view!!.scLimitNumberOfSuperfanz.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                view!!.edtLimitNumberOfSuperfanz.visibility = View.VISIBLE
            } else {
                view!!.edtLimitNumberOfSuperfanz.visibility = View.INVISIBLE
            }
        }
        // An unlimited tier shows the switch off; any other limit turns the switch on and
        // pre-fills the number.
        if (!tier.isNew()) {
            if (tier.isUnlimited()) {
                view!!.scLimitNumberOfSuperfanz.isChecked = false
                view!!.edtLimitNumberOfSuperfanz.visibility = View.INVISIBLE
            } else {
                view!!.scLimitNumberOfSuperfanz.isChecked = true
                view!!.edtLimitNumberOfSuperfanz.visibility = View.VISIBLE
                view!!.edtLimitNumberOfSuperfanz.setText(tier.limit.toString())
            }
            // Sold-out exists only when editing. Its switch writes straight to `tier.isSoldOut` as
            // it changes, not through `saveTierData`.
            view!!.llSoldOut.visible()
            view!!.llSoldOut.clicks {
                view!!.scSoldOut.isChecked = !view!!.scSoldOut.isChecked
            }
            view!!.scSoldOut.setOnCheckedChangeListener { _, isChecked ->
                tier.isSoldOut = isChecked
            }
        } else {
            view!!.llSoldOut.gone()
        }
    }

    /**
     * Nothing is sent unless validation passes; on success the edited tier is published for other
     * screens before this one closes.
     */
    private fun editTier() {
        if (saveTierData()) {
            presenterCreate.editTier(this, tier) {
                tierSharedViewModel.editTier.value = tier
                shouldGoBack = true
                onBackPressed()
            }
        }
    }

    /**
     * The delete request is made only after the user confirms in the dialog; on success the
     * deleted tier is published and the screen closes without the exit prompt.
     */
    private fun deleteTier() {
        val con: Context = baseActivity!!
        DynamicDialog.Builder(con)
            .setDialogMsg(getString(R.string.delete_tier_confirmation_message))
            .setOnClickPositive {
                presenterCreate.deleteTier(this, tier) {
                    tierSharedViewModel.deleteTier.value = tier
                    shouldGoBack = true
                    onBackPressed()
                }
            }
            .showDialog()
    }

    /**
     * Both menu options start an activity from `baseFrag`, so the chosen image comes back through
     * this fragment's `onActivityResult`.
     */
    private fun showDialogChangeImage(baseFrag: BaseFragment) {
        val menuChoiceCoverAvatar = MenuChoiceImage.newInstance(false, object :
            ClickEventMenuChangeAvatarListener {
            override fun onClickTakePicture(isThumbnail: Boolean) {
                FileUtils.openTakePicture(baseFrag)
            }

            override fun onClickOpenGallery(isThumbnail: Boolean) {
                FileUtils.onClickOpenGallery(baseFrag, false)
            }
        })
        menuChoiceCoverAvatar.show(baseActivity!!.supportFragmentManager, "")
    }

    /**
     * Only RESULT_OK is handled. Any exception is printed and swallowed, which leaves the
     * thumbnail and `tier` unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                // image picked from the gallery
                if (requestCode == 2203 && data != null) {
                    // Only the first returned image is used, even when the picker returns several.
                    val fileUri = getIntentImages(data).firstOrNull()
                    if (fileUri != null) {
                        // An oversized file shows the size dialog and changes nothing on the tier.
                        if (FileUtils.getFileSizeOfUri(context, fileUri) > AppConfig.UPLOAD_FILE_MAX_LENGTH) {
                            showDialogFileSizeLimit()
                        } else {
                            context?.let {
                                val realPath = RealPathUtils.getRealPath(it, fileUri)
                                // When no real path resolves, nothing is shown or stored.
                                if (realPath != null) {
                                    Glide.with(baseActivity!!)
                                        .load(fileUri).placeholder(R.drawable.img_default)
                                        .error(R.drawable.img_default)
                                        .into(view!!.imgThumbnail)
                                    view!!.tvUploadThumbnail.visibility = View.GONE
                                    view!!.rlShowThumbnailAdd.visibility = View.VISIBLE

                                    // After this, the tier refers only to the new local file, not
                                    // to the earlier remote URL.
                                    tier.localImage = realPath
                                    tier.image = ""
                                }
                            }
                        }
                    }
                } else if (requestCode == 1102) {
                    // photo taken with the camera
                    val fileName = FileUtils.getDataImage(data)
                    if (fileName != null) {

                        Glide.with(baseActivity!!)
                            .load(fileName.path).placeholder(R.drawable.img_default)
                            .error(R.drawable.img_default)
                            .into(view!!.imgThumbnail)
                        view!!.tvUploadThumbnail.visibility = View.GONE
                        view!!.rlShowThumbnailAdd.visibility = View.VISIBLE

                        // A null path is stored as an empty string.
                        tier.localImage = fileName.path ?: ""
                        tier.image = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDialogFileSizeLimit() {
        context?.let {
            DialogUtils.getOkAlertDialog(
                it,
                R.string.app_name, R.string.create_post_file_size_too_big
            )
                .show()
        }
    }

    /**
     * A single `data` URI takes precedence; otherwise every clip item is collected. With neither
     * present, or a null intent, the list is empty.
     */
    private fun getIntentImages(data: Intent?): ArrayList<Uri> {
        val uris = ArrayList<Uri>()
        data?.apply {
            if (data != null && data.data != null) {
                data.data?.let { uris.add(it) }
            } else if (data != null && data.clipData != null) {
                val clipData = data.clipData
                for (i in 0 until data.clipData?.itemCount!!) {
                    val item = clipData!!.getItemAt(i)
                    val uri = item.uri
                    uris.add(uri)
                }
            }
        }
        return uris
    }

    /**
     * Validation writes the form into `tier` first, so the preview receives the current values.
     */
    private fun gotoPreviewTier() {
        if (saveTierData()) {
            pushFragment(
                TierPreviewFragment.newInstance(
                    tier
                )
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure with its error message. Fields assigned
     * before a failing check, such as price and expiry date, stay written to `tier`.
     */
    private fun saveTierData(): Boolean {
        if (paymentCreateTier.purchaseType == TierPaymentType.NONE) {
            showError(getString(R.string.tier_check_selected_payment_frequency))
            return false
        }

        if (TextUtils.isEmpty(paymentCreateTier.price)) {
            showError(getString(R.string.create_tier_price_empty))
            return false
        }
        tier.price = paymentCreateTier.price.toDouble()
        tier.expiredDate = view!!.paymentSettingView.getExpiryDate()

        val tierPrice = paymentCreateTier.price.toDouble()
        if (!presenterCreate.isValidTierPrice(tierPrice, paymentCreateTier.purchaseType)) {
            showError(getString(R.string.create_tier_price_invalid))
            return false
        }

        tier.title = view!!.edtTierTitle.text.toString().trim()
        if (tier.title.isEmpty()) {
            showError(getString(R.string.create_tier_title_empty))
            return false
        }
        tier.description = view!!.edtTierDescription.text.toString().trim()
        if (tier.description.isEmpty()) {
            showError(getString(R.string.create_tier_description_empty))
            return false
        }
        tier.secretInstruction = view!!.edtTierInstruction.text.toString().trim()
        if (TextUtils.isEmpty(tier.secretInstruction)) {
            showError(getString(R.string.create_tier_instruction_empty))
            return false
        }

        // The flags are copied before `checkPaymentDisplay`, which rejects the form when it
        // returns false.
        tier.supportGlobalPayment = paymentCreateTier.tierPaymentMethodSupportGlobal
        tier.supportLocalPayment = paymentCreateTier.tierPaymentMethodSupportLocal


        if (!paymentCreateTier.checkPaymentDisplay()) {
            showError(getString(R.string.tier_choice_payment_method_at_least))
            return false
        }

        tier.askFanQuestion = view!!.edtAskFan.text.toString().trim()
        tier.purchaseType = paymentCreateTier.purchaseType
        // Text that does not parse counts as 0, so "abc", "0" and "-3" all give the limit error,
        // while "5" passes and is parsed again below as `5L`.
        if (view!!.scLimitNumberOfSuperfanz.isChecked) {
            var limit = 0
            try {
                limit = view!!.edtLimitNumberOfSuperfanz.text.toString().trim().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (limit <= 0) {
                showError(getString(R.string.create_tier_limit_empty))
                return false
            }
        }
        // With the switch off, the stored limit is `0L`.
        val limit = if (view!!.scLimitNumberOfSuperfanz.isChecked) {
            view!!.edtLimitNumberOfSuperfanz.text.toString().trim().toLong()
        } else {
            0L
        }
        tier.limit = limit

        return true
    }

    /**
     * Returning true consumes the back press and shows the exit dialog; false lets the default
     * back handling run.
     */
    override fun handleBackButton(): Boolean {
        return if (shouldGoBack) {
            false
        } else {
            showDialogExitConfirm()
            true
        }
    }

    /**
     * Confirming sets `shouldGoBack` first, so the following `onBackPressed()` is not intercepted
     * again.
     */
    private fun showDialogExitConfirm() {
        val con: Context = baseActivity!!
        DynamicDialog.Builder(con)
            .setDialogMsg(getString(R.string.create_post_exit_confirm))
            .setOnClickPositive {
                shouldGoBack = true
                onBackPressed()
            }
            .showDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_tier
    }

    companion object {
        /**
         * The serialization round trip gives the fragment its own `Tier` instance, so edits here
         * do not touch the caller's object. A null tier, or a result that is not a `Tier`, puts
         * null in the bundle, and `getTierData` then keeps the default `Tier()`.
         */
        fun newInstance(tier: Tier? = null): CreateTierFragment {
            val fragment = CreateTierFragment()
            val bundle = Bundle().apply {
                // pass a deep copy of the tier made through serialization
                putParcelable("tier", tier?.let {
                    val bos = ByteArrayOutputStream()
                    val oos = ObjectOutputStream(bos)
                    oos.writeObject(it)
                    oos.close()
                    val bais = ByteArrayInputStream(bos.toByteArray())
                    val ois = ObjectInputStream(bais)
                    val any = ois.readObject()
                    any as? Tier
                })
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
