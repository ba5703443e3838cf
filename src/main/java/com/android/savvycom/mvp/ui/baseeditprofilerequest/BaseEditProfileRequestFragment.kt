/*
 * An abstract profile form fragment that seeds its fields from the cached account once the
 * presenter's profile request calls back, gathers dialog choices into the shared draft mUserInfo,
 * and checks the form when Next is tapped. The username is looked up through the presenter first,
 * and the user it finds (or null) drives the ordered checks in handleNext. When the form is valid,
 * the flow goes to email OTP, phone OTP, or straight to the social account screen, carrying a
 * filled mUserInfo. selectedCountryPhone, selectedCreatorTypes and isExitsEmail hold the state
 * these steps share, and subclasses supply the header, the screen tag and claimUserId.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.editProfile.manager.CountryUtils
import com.android.savvycom.mvp.ui.editProfile.manager.CreatorTypeUtils
import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.addTextColorSpan
import com.android.savvycom.mvp.util.extension.applyDatePicker
import com.android.savvycom.mvp.util.extension.hideKeyboard
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.showAlert
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import com.google.android.flexbox.FlexboxLayout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses must provide fragmentTag, initHeaderBar and claimUserId, and may override
 * initArguments and initViewsData to change what the form starts with.
 */
abstract class BaseEditProfileRequestFragment : BaseFragment(),
    MVPView {
    @Inject
    lateinit var presenter: BaseEditProfileRequestPresenterImpl
    /**
     * A null value means no phone country is chosen, which stops Next at the phone country check;
     * it is also compared with the logged user's phone code for the verified badge.
     */
    var selectedCountryPhone: Country? = null
    /**
     * Replaced with a fresh copy of all categories each time the creator type dialog opens, and
     * given to displayCreatorType as the full list.
     */
    var creatorTypes = arrayListOf<ContentCategories>()
    /**
     * Kept as the same list instance and filled in place, because it is handed to CreatorTypeUtils
     * as the selection list; prepareDataUserInfoSend takes its ids, and an empty list blocks Next.
     */
    val selectedCreatorTypes: ArrayList<ContentCategories> = arrayListOf()
    /**
     * True once the account already has an email or the shared view model reports one; while
     * false, Next first requests an email OTP instead of moving on.
     */
    var isExitsEmail: Boolean = false
    /**
     * Draft request filled by initViewsData, the dialog callbacks and prepareDataUserInfoSend,
     * then handed to the next screen.
     */
    var mUserInfo = UserInfoRequest()

    /**
     * Passed unchanged to the email, phone and social account screens.
     */
    abstract val claimUserId : Int?

    // Views of the inflated layout
    private val tvNameTitle: AppCompatTextView get() = view!!.findViewById(R.id.tvNameTitle)
    /**
     * Each of these getters calls findViewById on every access, and view!! throws when the
     * fragment has no view, so they can only be used while the view exists.
     */
    private val tvUserNameTitle: AppCompatTextView get() = view!!.findViewById(R.id.tvUserNameTitle)
    private val tvEmailTitle: AppCompatTextView get() = view!!.findViewById(R.id.tvEmailTitle)
    private val tvCountryTitle: AppCompatTextView get() = view!!.findViewById(R.id.tvCountryTitle)
    private val tvCreatorTypeTitle: AppCompatTextView get() = view!!.findViewById(R.id.tvCreatorTypeTitle)
    private val tvPhoneNumber: AppCompatTextView get() = view!!.findViewById(R.id.tvPhoneNumber)
    private val tvPhoneCode: AppCompatTextView get() = view!!.findViewById(R.id.tvPhoneCode)
    private val tvGender: AppCompatTextView get() = view!!.findViewById(R.id.tvGender)
    private val tvDateOfBirth: AppCompatTextView get() = view!!.findViewById(R.id.tvDateOfBirth)
    private val tvCountry: AppCompatTextView get() = view!!.findViewById(R.id.tvCountry)
    private val tvNext: AppCompatTextView get() = view!!.findViewById(R.id.tvNext)
    private val tvPlaceHolderCreatorType: AppCompatTextView get() = view!!.findViewById(R.id.tvPlaceHolderCreatorType)
    private val edtName: AppCompatEditText get() = view!!.findViewById(R.id.edtName)
    private val edtUsername: AppCompatEditText get() = view!!.findViewById(R.id.edtUsername)
    private val edtEmail: AppCompatEditText get() = view!!.findViewById(R.id.edtEmail)
    private val edtBio: AppCompatEditText get() = view!!.findViewById(R.id.edtBio)
    private val edtInputPhoneNumber: AppCompatEditText get() = view!!.findViewById(R.id.edtInputPhoneNumber)
    private val edtVideoUrl: AppCompatEditText get() = view!!.findViewById(R.id.edtVideoUrl)
    private val edtDescription: AppCompatEditText get() = view!!.findViewById(R.id.edtDescription)
    private val imgVerifyPhone: AppCompatImageView get() = view!!.findViewById(R.id.imgVerifyPhone)
    private val headerBar: AppHeaderView get() = view!!.findViewById(R.id.headerBar)
    private val rlGender: RelativeLayout get() = view!!.findViewById(R.id.rlGender)
    private val rlCreatorType: RelativeLayout get() = view!!.findViewById(R.id.rlCreatorType)
    private val rlDateOfBirth: RelativeLayout get() = view!!.findViewById(R.id.rlDateOfBirth)
    private val rlCountry: RelativeLayout get() = view!!.findViewById(R.id.rlCountry)
    private val rlPhoneCode: RelativeLayout get() = view!!.findViewById(R.id.rlPhoneCode)
    private val container: LinearLayout get() = view!!.findViewById(R.id.container)
    private val listTagsCreatorType: FlexboxLayout get() = view!!.findViewById(R.id.listTagsCreatorType)

    /**
     * Hook for subclasses, called after the profile request has started and before the views are
     * wired.
     */
    open fun initArguments() {}

    /**
     * The profile fetch is issued first with initViewsData as its callback, so the form is filled
     * when the presenter calls back, while the remaining steps wire labels, clicks, observers and
     * the phone watcher.
     */
    override fun setUp() {
        presenter.getMyProfile(this, this::initViewsData)
        initArguments()
        initHeaderBar()
        initViews()
        handleClick()
        setUpBaseEditProfileData()
        listenerPhoneChange()
    }

    private fun setUpBaseEditProfileData() {
        // The view model is scoped to the activity, so any fragment in the same activity can post
        // to it, while these observers follow this fragment's lifecycle.
        val model = ViewModelProviders.of(baseActivity!!)[BaseEditProfileViewModel::class.java]
        // An emitted email is shown locked in the field and marked as existing, so the next Next
        // skips the email OTP step.
        model.emailValidate.observe(this, Observer {
            checkStateEmail(it)
            edtEmail.setText(it)
            isExitsEmail = true
        })
        // The emitted value is ignored, and the badge is recomputed from the logged user's
        // phoneVerified flag alone.
        model.reloadData.observe(this, Observer {
            imgVerifyPhone.visible(AccountManager.getLoggedUser()?.phoneVerified == true)
        })
    }

    // Deep copy through Java serialization
    private inline fun <reified T> T.deepCopy(): T? {
        // The receiver and everything it holds must be Serializable, or ObjectOutputStream throws
        // NotSerializableException; the safe cast returns null only when the read object is not of
        // the runtime class of T.
        val byteStream = ByteArrayOutputStream()
        val objectStream = ObjectOutputStream(byteStream)
        objectStream.writeObject(this)
        objectStream.close()
        return ObjectInputStream(ByteArrayInputStream(byteStream.toByteArray())).readObject() as? T
    }

    /**
     * Runs after the email OTP request succeeds: it refreshes mUserInfo from the fields and passes
     * a copy, so later edits on this screen do not reach the verify screen's data.
     */
    private fun requestOtpEmailSuccess(verifiedEmail: String) {
        prepareDataUserInfoSend()
        // The label may read "+ 44" or "+44"; stripping spaces and the plus gives "44" either way,
        // which is matched against each country's phoneCode to send the country code, or null if
        // none matches.
        val phoneCode =
            tvPhoneCode.text.toString().trim().replace(" ", "").replace("+", "")
        VerifyEmailFragment.newInstance(
            email = verifiedEmail,
            fromScreen = fragmentTag(),
            userInfoRequest = mUserInfo.deepCopy(),
            userIdClaim = claimUserId,
            phoneNumber = edtInputPhoneNumber.text.toString().trim(),
            phoneCountry = MvpPreferences.intance.country?.firstOrNull { it.phoneCode == phoneCode }?.code
        ).also {
            pushFragment(it)
        }
    }

    /**
     * Passed as the source screen to every screen this form opens.
     */
    abstract fun fragmentTag(): String

    /**
     * Marks the required fields by appending a colored " *" to their titles.
     */
    private fun initViews() {
        tvNameTitle.setTvRequire()
        tvUserNameTitle.setTvRequire()
        tvEmailTitle.setTvRequire()
        tvCountryTitle.setTvRequire()
        tvCreatorTypeTitle.setTvRequire()
        tvPhoneNumber.setTvRequire()
    }

    private fun TextView.setTvRequire() {
        addTextColorSpan(" *")
    }

    /**
     * The header right text and the Next button both start the same username check, and the
     * btnSearchPeople image in the header acts as back.
     */
    private fun handleClick() {
        headerBar.findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay {
            onBackPressed()
        }
        headerBar.findViewById<AppCompatTextView>(R.id.tvRightText).clickDelay {
            checkUserNameInSystem()
        }
        tvNext.clickDelay {
            checkUserNameInSystem()
        }
        rlGender.clickDelay {
            handleGenderSelection()
        }
        rlCreatorType.clickDelay {
            handleCreatorTypeSelection()
        }
        rlDateOfBirth.clickDelay {
            handleDateOfBirthSelection()
        }
        rlCountry.clickDelay {
            handleCountrySelection()
        }
        rlPhoneCode.clickDelay {
            handlePhoneCodeSelection()
        }
        // Returning true consumes every touch on the container after the keyboard check.
        container.setOnTouchListener { _, event -> handleCurrentFocus(event) }
    }

    abstract fun initHeaderBar()

    /**
     * A blank username shows an alert without calling the server; otherwise the trimmed name is
     * looked up, and the found user or null goes to handleNext.
     */
    private fun checkUserNameInSystem() {
        if (!isEmptyUserName()) {
            val username = edtUsername.text.toString()
            presenter.getProfileByUserName(this@BaseEditProfileRequestFragment, username.trim()) {
                handleNext(it)
            }
        } else {
            getString(R.string.edit_profile_check_empty_username)
                .showAlert(context) { edtUsername.requestFocus() }
        }
    }

    /**
     * With no focused view, the rect stays empty and contains returns false, so any touch hides
     * the keyboard; otherwise only touches outside the focused view hide it.
     */
    private fun handleCurrentFocus(ev: MotionEvent): Boolean {
        val v: View? = activity?.currentFocus
        val r = Rect()
        v?.getGlobalVisibleRect(r)
        if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            view?.hideKeyboard()
        }
        return true
    }

    /**
     * The dialog preselects the current gender, and the choice is stored in mUserInfo and shown as
     * text.
     */
    private fun handleGenderSelection() {
        GenderUtils.handlerShowListGender(context, mUserInfo.gender) { gender ->
            mUserInfo.gender = gender
            context?.let { tvGender.text = GenderUtils.getGenderText(it, gender) }
        }
    }

    /**
     * The picker writes the date straight into the label, and prepareDataUserInfoSend reads it
     * back from there.
     */
    private fun handleDateOfBirthSelection() {
        tvDateOfBirth.applyDatePicker(System.currentTimeMillis())
    }

    /**
     * The preselected item comes from a copy of the cached countries matched by code, and the pick
     * stores the code in mUserInfo and the name in tvCountry, which isEmptyCountry checks.
     */
    private fun handleCountrySelection() {
        val countries = AccountManager.getCountries()
        CountryUtils.handlerShowListCountry(
            context = context,
            countrySelected = countries.deepCopy()?.firstOrNull { it.code == mUserInfo.country },
            isCountry = true
        ) {
            mUserInfo.country = it.code
            tvCountry.text = it.name
        }
    }

    private fun handlePhoneCodeSelection() {
        val countries = AccountManager.getCountries()
        // Reassigned before the dialog opens, so even a dismissed dialog leaves the country
        // matching mUserInfo.phoneCode, or null if none matches.
        selectedCountryPhone = countries.deepCopy()?.firstOrNull { it.phoneCode == mUserInfo.phoneCode }
        CountryUtils.handlerShowListCountry(
            context = context,
            countrySelected = selectedCountryPhone,
            isCountry = false
        ) {
            this.selectedCountryPhone = it
            mUserInfo.phoneCode = it.phoneCode
            // Shown with a space after the plus; the parsing in requestOtpEmailSuccess and
            // handlerVerifyPhoneContinue removes it.
            tvPhoneCode.text = "+ ${it.phoneCode}"
            stateImgPhoneVerify()
        }
    }

    private fun handleCreatorTypeSelection() {
        context?.let { context ->
            val contentCategories: ArrayList<ContentCategories> = AccountManager.getContentCategories()
            // A new copy on every opening means the dialog works on its own category objects, not
            // the ones cached in AccountManager.
            creatorTypes = contentCategories.deepCopy() ?: arrayListOf()
            CreatorTypeUtils.handlerShowListCreatorType(context, creatorTypes, selectedCreatorTypes,
                object : DialogUtils.CreatorTypePopupMenuListener {
                    override fun onClickChoiceSuccess(listChoice: List<ContentCategories>) {
                        // Clearing first makes the ids match only the latest choice, so earlier
                        // picks do not stay behind.
                        mUserInfo.creatorTypes.clear()
                        listChoice.forEach {
                            mUserInfo.creatorTypes.add(it.id)
                        }
                        listTagsCreatorType.visible(listChoice.isNotEmpty(), true)
                        CreatorTypeUtils.displayCreatorType(
                            context = context,
                            tvCreatorType = tvPlaceHolderCreatorType,
                            listsChoice = listChoice,
                            listTagsCreatorType = listTagsCreatorType,
                            listsContentCategoriesSelector = selectedCreatorTypes,
                            listContentCategories = creatorTypes
                        )
                    }
                })
        }
    }

    private fun handleNext(userFromUserName: User?) {
        // The checks run in order and only the first failing one alerts; with an empty name and a
        // taken username, only the name alert shows.
        when {
            isEmptyName() -> {
                getString(R.string.edit_profile_check_empty_name)
                    .showAlert(context) { edtName.requestFocus() }
            }
            isExitsUserNameInSystem(userFromUserName) -> {
                getString(R.string.edit_profile_check_same_username)
                    .showAlert(context) { edtUsername.requestFocus() }
            }
            isInvalidUserName() -> {
                getString(R.string.edit_profile_check_regex_username)
                    .showAlert(context) { edtUsername.requestFocus() }
            }
            isEmptyCountry() -> {
                getString(R.string.edit_profile_check_empty_country).showAlert(context)
            }
            isEmptyCreatorType() -> {
                getString(R.string.edit_profile_check_content_category_empty).showAlert(context)
            }
            isEmptyEmail() -> {
                getString(R.string.become_creator_please_enter_email).showAlert(context)
            }
            isInvalidEmail() -> {
                getString(R.string.become_creator_the_email_is_invalid).showAlert(context)
            }
            isEmptyPhoneCountry() -> {
                getString(R.string.edit_profile_check_phone_country).showAlert(context)
            }
            isInvalidPhoneNumber() -> {
                getString(R.string.edit_profile_check_phone_number).showAlert(context)
            }
            else -> {
                // Without a confirmed email, the flow stops here after requesting the OTP, and
                // requestOtpEmailSuccess continues it.
                if(!isExitsEmail) {
                    presenter.requestOtpEmail(this, edtEmail.text.toString().trim()) { verifiedEmail ->
                        requestOtpEmailSuccess(verifiedEmail)
                    }
                    return
                }
                // Filled before the branches so that every following screen gets the current field
                // values.
                prepareDataUserInfoSend()
                // A phone already verified on the found profile, with an unchanged number and
                // phone code, skips the phone OTP. Any other number or code goes through OTP again.
                if (userFromUserName?.phoneVerified == true) {
                    // A null selectedCountryPhone gives a null code, which counts as a change
                    // unless the found user's code is also null.
                    if (userFromUserName?.phoneNumber != edtInputPhoneNumber.text.toString().trim() ||
                        userFromUserName?.phoneCode != selectedCountryPhone?.phoneCode) {
                        handlerVerifyPhoneContinue()
                    } else {
                        pushFragment(SocialAccountFragment.newInstance(mUserInfo, fragmentTag(), claimUserId))
                    }
                    return
                }
                // A phone not yet verified always goes through the phone OTP.
                handlerVerifyPhoneContinue()
            }
        }
    }

    private fun handlerVerifyPhoneContinue() {
        val phoneNumber = edtInputPhoneNumber.text.toString().trim()
        // If no country list is stored, or no country has the label's phone code, no OTP is sent
        // and nothing happens on screen.
        MvpPreferences.intance.country?.let { countries ->
            val phoneCode =
                tvPhoneCode.text.toString().trim().replace(" ", "").replace("+", "")
            countries.firstOrNull { it.phoneCode == phoneCode }?.code?.let { code ->
                val verifyPhoneParam = RequestOtpPhoneParam(phoneNumber, code)
                presenter.sendVerifyPhoneOtp(this@BaseEditProfileRequestFragment, verifyPhoneParam) {
                    pushFragment(
                        VerifyPhoneFragment.newInstance(
                            mUserInfo, phoneNumber,
                            code, fragmentTag(), claimUserId
                        )
                    )
                }
            }
        }
    }

    /**
     * Gender, country and phoneCode are set by their dialogs and not here; the email is lowercased
     * with the default locale, and creatorTypes becomes a new list built from
     * selectedCreatorTypes.
     */
    private fun prepareDataUserInfoSend() {
        mUserInfo.also {
            it.name = edtName.text.toString().trim()
            it.username = edtUsername.text.toString().trim()
            it.dateOfBirth = tvDateOfBirth.text.toString().trim()
            it.bio = edtBio.text.toString().trim()
            it.email = edtEmail.text.toString().toLowerCase(Locale.getDefault()).trim()
            it.phoneNumber = edtInputPhoneNumber.text.toString().trim()
            it.videoUrl = edtVideoUrl.text.toString().trim()
            it.thankYouText = edtDescription.text.toString().trim()
            it.creatorTypes = ArrayList(selectedCreatorTypes.map { it.id })
        }
    }

    /**
     * Like the other empty checks below, text of only spaces counts as empty.
     */
    private fun isEmptyName(): Boolean {
        val inputName = edtName.text.toString()
        return TextUtils.isEmpty(inputName.trim())
    }

    private fun isEmptyUserName(): Boolean {
        val userName = edtUsername.text.toString()
        return TextUtils.isEmpty(userName.trim())
    }

    /**
     * Reads the shown country name, not mUserInfo.country, so an unknown stored code that shows ""
     * also fails.
     */
    private fun isEmptyCountry(): Boolean {
        val country = tvCountry.text.toString()
        return TextUtils.isEmpty(country.trim())
    }

    private fun isEmptyCreatorType(): Boolean {
        return selectedCreatorTypes.isEmpty()
    }

    private fun isEmptyEmail(): Boolean {
        val email = edtEmail.text.toString()
        return TextUtils.isEmpty(email.trim())
    }

    private fun isInvalidUserName(): Boolean {
        return !StringUtils.isValidUserName(edtUsername.text.toString().trim())
    }

    private fun isInvalidEmail(): Boolean {
        return !StringUtils.isValidEmail(edtEmail.text.toString().trim())
    }

    private fun isEmptyPhoneCountry(): Boolean {
        return selectedCountryPhone == null
    }

    private fun isInvalidPhoneNumber(): Boolean {
        val phoneNumber = edtInputPhoneNumber.text.toString().trim()
        return TextUtils.isEmpty(phoneNumber) || !StringUtils.isValidPhoneNumber(phoneNumber)
    }

    /**
     * Taken means a user was found and their id differs from the logged account's; finding your
     * own username, or no user, passes.
     */
    private fun isExitsUserNameInSystem(userFromUserName: User?): Boolean {
        return !userFromUserName.isNull() && userFromUserName?.id != AccountManager.getAccount()?.user?.id
    }

    /**
     * Seeds from the cached account rather than from any fetched data, falls back to an empty User
     * when there is none, and always clears videoUrl and thankYouText.
     */
    open fun initViewsData() {
        val userLogged = AccountManager.getAccount()?.user ?: User()

        mUserInfo.also {
            it.name = userLogged.name
            it.username = userLogged.username
            it.dateOfBirth = userLogged.dateOfBirth
            it.gender = userLogged.gender
            it.country = userLogged.country?.code
            it.creatorTypes.addAll(ArrayList(userLogged.creatorTypes.map { ct -> ct.id }))
            it.bio = userLogged.bio
            it.email = userLogged.email
            it.phoneNumber = userLogged.phoneNumber
            it.phoneCode = userLogged.phoneCode
            it.phoneVerified = userLogged.phoneVerified
            it.videoUrl = ""
            it.thankYouText = ""
        }

        edtName.setText(mUserInfo.name)
        edtUsername.setText(mUserInfo.username)
        tvDateOfBirth.text = mUserInfo.dateOfBirth
        context?.let { tvGender.text = GenderUtils.getGenderText(it, mUserInfo.gender) }

        // An unknown country code shows an empty label, which isEmptyCountry then reports on Next.
        tvCountry.text =
            AccountManager.getCountries().firstOrNull { it.code == mUserInfo.country }?.name ?: ""
        selectedCountryPhone =
            AccountManager.getCountries().firstOrNull { it.phoneCode == mUserInfo.phoneCode }

        selectedCountryPhone?.apply {
            tvPhoneCode.text = "+${phoneCode}"
        }
        imgVerifyPhone.visible(mUserInfo.phoneVerified == true)

        // The selection is taken from a copy of all categories, keeping their order and dropping
        // ids not in the list.
        val userCreatorTypes = (AccountManager.getContentCategories().deepCopy() ?: arrayListOf())
            .filter { mUserInfo.creatorTypes.contains(it.id) }
        selectedCreatorTypes.clear()
        selectedCreatorTypes.addAll(userCreatorTypes)

        CreatorTypeUtils.displayCreatorType(
            context = context,
            tvCreatorType = tvPlaceHolderCreatorType,
            listsChoice = userCreatorTypes,
            listTagsCreatorType = listTagsCreatorType,
            listsContentCategoriesSelector = selectedCreatorTypes,
            listContentCategories = creatorTypes
        )

        edtBio.setText(mUserInfo.bio)
        // A present email is locked, and isExitsEmail is set next so that Next can skip the email
        // OTP.
        checkStateEmail(mUserInfo.email?.trim())

        edtEmail.setText(mUserInfo.email)

        isExitsEmail = !mUserInfo.email.isNullOrEmpty()

        edtInputPhoneNumber.setText(mUserInfo.phoneNumber)
    }

    /**
     * A non-empty email is dimmed to 0.3 alpha and made unfocusable so it cannot be edited; a null
     * or empty one restores full alpha and focus.
     */
    private fun checkStateEmail(email: String?) {
        if (!TextUtils.isEmpty(email)) {
            tvEmailTitle.alpha = 0.3f
            edtEmail.alpha = 0.3f
            edtEmail.isFocusable = false
            edtEmail.isFocusableInTouchMode = false
        } else {
            tvEmailTitle.alpha = 1f
            edtEmail.alpha = 1f
            edtEmail.isFocusable = true
            edtEmail.isFocusableInTouchMode = true
        }
    }

    /**
     * All three callbacks refresh the badge, so it follows every edit of the number.
     */
    private fun listenerPhoneChange() {
        edtInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                stateImgPhoneVerify()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                stateImgPhoneVerify()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                stateImgPhoneVerify()
            }
        })
    }

    /**
     * The badge shows only when the number, the chosen phone code and the verified flag all match
     * the logged user; with a stored verified "5550100" under "44", typing "5550101" hides it.
     */
    fun stateImgPhoneVerify() {
        val phoneNumber = edtInputPhoneNumber.text.toString().trim()
        val userLogged = AccountManager.getLoggedUser()
        val phoneCodeCV = selectedCountryPhone?.phoneCode
        val phoneNumberValue =
            phoneNumber == userLogged?.phoneNumber && phoneCodeCV == userLogged?.phoneCode &&
                    userLogged?.phoneVerified == true
        imgVerifyPhone.visible(phoneNumberValue)
    }
}
