/*
 * Edits the user's payout destination, which is either a PayPal email or a bank account with up to
 * two passport images. setUp attaches the presenter, wires the views and then asks the presenter
 * for data. The presenter answers through prepareDataSuccess, which fills the form and picks a
 * country. Choosing a country fetches that country's banks into listBankFromServer through
 * getListBankSuccess. Saving validates only the active mode and sends a PayoutParam to the
 * presenter. Both paths read the shared fields countrySelected, bankSelected, accountType,
 * isSelectedPayPal and listImagePassPort.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.model.BankInfo
import com.android.savvycom.mvp.data.network.request.PayPalAccountParam
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.data.network.request.UpdateBankInfoParam
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PayPalAccount
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.ui.balance.edit_bank_info.popupMenu.PopupBankUtils
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.getTextTrim
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_edit_bank_info.*
import java.util.Locale
import javax.inject.Inject

class EditBankInfoFragment : BaseFragment(), EditBankInfoView {

    /**
     * Filled by prepareDataSuccess; the country popup does not open while this list is empty.
     */
    var listCountryFromServer = arrayListOf<Country>()
    /**
     * Replaced by each getListBankSuccess, so the bank popup shows the last fetched country's
     * banks, or nothing before the first answer.
     */
    var listBankFromServer = arrayListOf<Bank>()

    /**
     * True when the PayPal row is chosen; savePayout also takes the PayPal path when the country
     * has no bank payout, whatever this holds.
     */
    private var isSelectedPayPal = false

    /**
     * Picking a new country sets bankSelected back to null, so a bank from the previous country's
     * list is never kept.
     */
    var countrySelected: Country? = null
    var bankSelected: Bank? = null
    /**
     * Label of the chosen account type, sent uppercased by savePayout; initViews sets it to the
     * checking label and later the popup or the saved bank info overwrites it.
     */
    private var accountType: String = ""

    @Inject
    lateinit var presenter: EditBankInfoPresenter

    /**
     * Passport attachments for the bank path; after every change the adapter gets setData again
     * and the upload button alpha is rechecked.
     */
    private var listImagePassPort: ArrayList<PostAttachment> = arrayListOf()
    private val passPortAdapter: PassPortImageAdapter by lazy {
        PassPortImageAdapter()
    }

    companion object {
        /**
         * At this count checkStatusBtnPassPort dims the upload button, and the upload click opens
         * the gallery only below two images.
         */
        const val MAXIMUM_SIZE_PASS_PORT = 2
        fun newInstance(): EditBankInfoFragment {
            return EditBankInfoFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_bank_info
    }

    /**
     * ADJUST_PAN is set for the window here and put back to ADJUST_RESIZE in onDestroy.
     */
    override fun setUp() {
        getBaseActivity()!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        presenter.onAttach(this)
        initViews()
        // prepareData is posted with a 500 ms delay on a Handler bound to the calling thread's
        // looper, so the fill-in callbacks arrive after initViews has wired the views.
        Handler().postDelayed({
            presenter.prepareData()
        }, 500)
    }

    private fun initViews() {
        accountType = getString(R.string.bank_info_checking)
        // The popup callback updates both the stored accountType and the label shown to the user.
        PopupBankUtils.initPopupPost(getBaseActivity()!!) {
            accountType = it
            tvAccountType.text = it
        }

        initToolbar()
        tvUploadFile.clickDelay {
            if (listImagePassPort.size < 2)
                FileUtils.onClickOpenGallery(this, true)
        }

        btnSaveEditBankInfo.clickDelay {
            savePayout()
        }

        rlAccountType.clickDelay {
            PopupBankUtils.showPopupPost(rlAccountType)
        }

        // handleGetListBank runs first so the new country's banks are requested before the old
        // bank choice and label are cleared.
        rlCountry.clickDelay {
            if (listCountryFromServer.isNotEmpty())
                PopupBankUtils.handlerShowListCountry(getBaseActivity(), countrySelected, listCountryFromServer) { country ->
                    handleGetListBank(country.hasBank, country.code)
                    countrySelected = country
                    bankSelected = null
                    tvBank.text = ""
                    tvCountry.text = countrySelected?.name ?: ""
                    countrySelected?.let { checkDisplayView(it) }
                }
        }

        rlBank.clickDelay {
            PopupBankUtils.handlerShowListBank(getBaseActivity(), bankSelected, listBankFromServer) { bank ->
                tvBank.text = bank.name
                bankSelected = bank
            }
        }

        // Toggles PayPal, for example bank chosen then tap PayPal: PayPal is checked,
        // isSelectedPayPal becomes true and checkDisplayItemPayout unchecks the bank and hides its
        // form.
        lnItemPayPal.clickDelay {
            imvSelectPaypal.isSelected = !imvSelectPaypal.isSelected
            isSelectedPayPal = imvSelectPaypal.isSelected
            checkDisplayItemPayout(isSelectedPayPal)
        }

        // isSelectedPayPal is the inverse of the bank check state, so unchecking the bank row
        // switches to PayPal mode.
        lnItemBank.clickDelay {
            imvSelectBank.isSelected = !imvSelectBank.isSelected
            isSelectedPayPal = !imvSelectBank.isSelected
            checkDisplayItemPayout(isSelectedPayPal)
        }

        // Removing an image hides the list once it is empty and updates the upload button's alpha.
        passPortAdapter.onClickRemoveImage = {
            listImagePassPort.remove(it)
            if (listImagePassPort.isEmpty())
                rcvUploadPhoto.gone()
            checkStatusBtnPassPort()
        }

        initRecycleView()
    }

    private fun initRecycleView() {
        // Passport thumbnails scroll horizontally in a single row.
        rcvUploadPhoto.layoutManager = LinearLayoutManager(getBaseActivity()!!, RecyclerView.HORIZONTAL, false)
        rcvUploadPhoto.setHasFixedSize(true)
        rcvUploadPhoto.adapter = passPortAdapter
        passPortAdapter.setData(listImagePassPort)
    }

    private fun initToolbar() {
        topBarEditBankInfo.setOnClickRightText {
            savePayout()
        }

        // Cancel asks for confirmation; only the positive button leaves, and the negative button
        // just dismisses the dialog.
        topBarEditBankInfo.setOnClickLeftText {
            DialogUtils.getYesNoAlertDialog(getBaseActivity()!!,
                    getString(R.string.bank_info_comfirm_cancel),
                    object : DialogUtils.DialogCallBack {
                        override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                            when (pDialogType) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    activity?.onBackPressed()
                                }
                                DialogInterface.BUTTON_NEGATIVE -> {
                                }
                            }
                        }
                    }).show()
        }

        // The back arrow leaves without the confirmation that Cancel shows.
        topBarEditBankInfo.setOnBackClickListener {
            activity?.onBackPressed()
        }

        topBarEditBankInfo.setRightText(getString(R.string.save))
        topBarEditBankInfo.setLeftText(getString(R.string.cancel))
        topBarEditBankInfo.setTitle(getString(R.string.payout_title))
    }

    private fun savePayout() {
        // PayPal is used when it is selected or when the chosen country has no bank payout
        if (isSelectedPayPal || countrySelected?.hasBank == false) {
            if (checkValidatePayPal())
                context?.let {
                    // The email is trimmed and lowercased the same way checkValidatePayPal
                    // compared it.
                    val payPalAccountParam = PayPalAccountParam(edtEmailPayPal.getTextTrim().lowercase(Locale.getDefault()))
                    presenter.savePayout(it, PayoutParam("PAYPAL", payPalAccountParam))
                }
        } else {
            if (checkValidateBank()) {
                // checkValidateBank has already rejected a null bankSelected, and Country() stands
                // in only when no country is selected.
                val updateBankInfoParam = UpdateBankInfoParam(edtAccountName.getTextTrim(),
                        edtAccountNumber.getTextTrim(),
                        bankSelected?.id ?: 0,
                        edtBranchAddress.getTextTrim(),
                        (countrySelected ?: Country()).code,
                        accountType.uppercase(Locale.getDefault()),
                        edtRecipentCity.getTextTrim(),
                        edtRecipentAddress.getTextTrim(),
                        edtRecipentPostCode.getTextTrim())
                // The passport list travels with the request so the presenter gets the images
                // together with the bank fields.
                context?.let { presenter.savePayout(it, PayoutParam("BANK", bankAccount = updateBankInfoParam), listImagePassPort) }
            }
        }
    }

    private fun checkValidatePayPal(): Boolean {
        val emailPayPal = edtEmailPayPal.getTextTrim().lowercase(Locale.getDefault())
        val emailPayPalAgain = edtEmailPayPalAgain.getTextTrim().lowercase(Locale.getDefault())

        when {
            (TextUtils.isEmpty(emailPayPal) || TextUtils.isEmpty(emailPayPalAgain)) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            emailPayPal != emailPayPalAgain -> {
                showError(getString(R.string.bank_info_email_is_mismatched))
                return false
            }
            !StringUtils.isValidEmail(emailPayPal) || !StringUtils.isValidEmail(emailPayPalAgain) -> {
                showError(getString(R.string.invoice_popup_email_is_invalid))
                return false
            }
            else -> return true
        }
    }

    /**
     * Fields are checked in order and the method stops at the first empty one with a generic
     * message. A missing passport photo is checked last and has its own message.
     */
    private fun checkValidateBank(): Boolean {
        when {
            TextUtils.isEmpty(edtAccountName.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            bankSelected == null -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            TextUtils.isEmpty(edtBranchAddress.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            TextUtils.isEmpty(edtAccountNumber.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            TextUtils.isEmpty(edtRecipentCity.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            TextUtils.isEmpty(edtRecipentAddress.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            TextUtils.isEmpty(edtRecipentPostCode.getTextTrim()) -> {
                showError(getString(R.string.bank_info_plz_fill_the_infomation))
                return false
            }
            listImagePassPort.size == 0 -> {
                showError(getString(R.string.bank_info_plz_upload_the_photo))
                return false
            }
        }
        return true
    }

    /**
     * For example, two images set alpha to 0.4, and removing one sets it back to 1.
     */
    private fun checkStatusBtnPassPort() {
        if (listImagePassPort.size == MAXIMUM_SIZE_PASS_PORT) tvUploadFile.alpha = 0.4f else tvUploadFile.alpha = 1f
    }

    override fun savePayoutSuccess(payout: PayoutAccount) {
        onBackPressed()
    }

    /**
     * The dialog is posted with runOnUiThread, and nothing is shown once the fragment has no
     * activity. An empty message falls back to the no-network text.
     */
    override fun haveError(message: String) {
        activity?.let {
            it.runOnUiThread {
                if (message.isEmpty())
                    DialogUtils.getErrorMessageAlertDialog(it, getString(R.string.error_no_network_connection)).show()
                else
                    DialogUtils.getErrorMessageAlertDialog(it, message).show()
            }
        }
    }

    /**
     * Contents are replaced in place, so the list reference handed to the bank popup stays the
     * same.
     */
    override fun getListBankSuccess(listBank: ArrayList<Bank>) {
        listBankFromServer.clear()
        listBankFromServer.addAll(listBank)
    }

    /**
     * Both lists are cleared first so that a repeated call does not duplicate countries or
     * passport images. A lastUpdatedType of neither "PAYPAL" nor "BANK" leaves both rows unchecked
     * and shows the bank form.
     */
    override fun prepareDataSuccess(payoutInfo: PayoutAccount, listCountry: ArrayList<Country>) {
        listCountryFromServer.clear()
        listImagePassPort.clear()
        isSelectedPayPal = payoutInfo.lastUpdatedType == "PAYPAL"
        imvSelectPaypal.isSelected = payoutInfo.lastUpdatedType == "PAYPAL"
        imvSelectBank.isSelected = payoutInfo.lastUpdatedType == "BANK"
        checkDisplayItemPayout(isSelectedPayPal)
        // Missing accounts become empty defaults so the fields below can be filled without null
        // checks.
        val payPal = payoutInfo.payoutAccount ?: PayPalAccount()

        edtEmailPayPal.setText(payPal.email)
        edtEmailPayPalAgain.setText(payPal.email)
        val bankInfo = payoutInfo.bankAccount ?: BankInfo()
        fillDataToBankInfo(bankInfo, listCountry)
        listCountryFromServer.addAll(listCountry)
        // fillDataToBankInfo must run first because it sets countrySelected, which this visibility
        // check and the bank fetch read.
        countrySelected?.let { checkDisplayView(it) }
        // The bank list is fetched only for a selected country with a non-empty code; the non-null
        // assertions rely on this guard.
        if (countrySelected != null && !TextUtils.isEmpty(countrySelected?.code))
            handleGetListBank(countrySelected?.hasBank!!, countrySelected?.code!!)
    }

    private fun fillDataToBankInfo(bankInfo: BankInfo, listCountry: ArrayList<Country>) {
        // The saved bank country is used when it has a code. Otherwise the first listed country
        // matching the account user's country code is used, or null if none matches.
        this.countrySelected = if (TextUtils.isEmpty(bankInfo.country?.code))
            listCountry.firstOrNull() { it.code == AccountManager.account?.user?.country?.code }
        else bankInfo.country
        bankSelected = bankInfo.bank


        tvBank.text = bankInfo.bank?.name
        tvCountry.text = countrySelected?.name

        edtAccountName.setText(bankInfo.accountName)
        edtBranchAddress.setText(bankInfo.branchAddress)
        edtAccountNumber.setText(bankInfo.accountNumber)
        edtRecipentCity.setText(bankInfo.recipientCity)
        edtRecipentAddress.setText(bankInfo.recipientAddress)
        edtRecipentPostCode.setText(bankInfo.recipientPostCode)

        if (!TextUtils.isEmpty(bankInfo.type)) {
            // The saved type is shown with only its first letter capitalized, so "SAVINGS" appears
            // as "Savings".
            tvAccountType.text = StringBuilder(bankInfo.type!!.substring(0, 1)).append(bankInfo.type!!.substring(1, bankInfo.type!!.length).lowercase(Locale.getDefault()))
        } else
            tvAccountType.text = getString(R.string.bank_info_checking)

        // accountType keeps the raw saved value, which savePayout uppercases again.
        accountType = if (!TextUtils.isEmpty(bankInfo.type)) bankInfo.type!! else getString(R.string.bank_info_checking)

        // Each saved passport path becomes an image attachment with an empty local path and
        // pathUploadSuccess set to that saved path.
        if (bankInfo.passport != null && bankInfo.passport!!.isNotEmpty()) {
            bankInfo.passport?.forEach {
                PostAttachment("", Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.FILE).run {
                    pathUploadSuccess = it
                    listImagePassPort.add(this)
                }
            }
            passPortAdapter.setData(listImagePassPort)
        }

        checkStatusBtnPassPort()
    }

    /**
     * With hasBank true the banks are requested and the bank selector is shown; otherwise the
     * selector and its label are hidden.
     */
    private fun handleGetListBank(hasBank: Boolean, countryCode: String) {
        if (hasBank) {
            presenter.getListBankWithCountry(countryCode)
            tvLabelBankName.visible()
            rlBank.visible()
        } else {
            tvLabelBankName.gone()
            rlBank.gone()
        }
    }

    /**
     * A country without bank payout shows only PayPal, hides its checkbox and the bank form, and
     * leaves isSelectedPayPal unchanged. savePayout covers that case through hasBank.
     */
    private fun checkDisplayView(country: Country) {
        if (country.hasBank) {
            lnItemPayPal.visible()
            lnItemBank.visible()
            imvSelectPaypal.visible()
            checkDisplayItemPayout(isSelectedPayPal)
        } else {
            lnItemBank.gone()
            lnItemPayPal.visible()
            lnInputPaypal.visible()
            imvSelectPaypal.gone()
            lnBankInformation.gone()
        }
    }

    /**
     * The parameter shadows the field of the same name. The hidden section's checkbox is
     * unchecked, but the shown one's state is left as the caller set it.
     */
    private fun checkDisplayItemPayout(isSelectedPayPal: Boolean) {
        if (isSelectedPayPal) {
            lnInputPaypal.visible()
            imvSelectBank.isSelected = false
            lnBankInformation.gone()
        } else {
            lnBankInformation.visible()
            imvSelectPaypal.isSelected = false
            lnInputPaypal.gone()
        }
    }

    /**
     * Clears the bank fields and the account type label but does not reset accountType itself.
     */
    override fun getDataBankInfoSuccess() {
        edtAccountName.setText("")
        edtBranchAddress.setText("")
        edtAccountNumber.setText("")
        tvAccountType.text = ""
        edtPostalCode.setText("")
        edtSwiftCode.setText("")
    }

    /**
     * The handler receives the current image count, and its callback adds the new images, shows
     * the list and updates the upload button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        HandlerUploadPassPort(this)
                .handlerResult(requestCode, resultCode, data, listImagePassPort.size) {
                    rcvUploadPhoto.visible()
                    listImagePassPort.addAll(it)
                    passPortAdapter.setData(listImagePassPort)
                    checkStatusBtnPassPort()
                }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Restores the resize mode that setUp replaced with ADJUST_PAN.
        getBaseActivity()!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroy()
    }
}
