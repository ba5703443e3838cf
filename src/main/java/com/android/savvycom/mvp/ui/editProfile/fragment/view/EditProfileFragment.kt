/*
 * Shows the signed-in user's profile as an editable form and sends the edited values to the
 * presenter. The presenter reports back through the EditProfileFragmentView callbacks. setUp
 * attaches the presenter, wires the listeners and asks for the profile. updateSocialSuccess then
 * runs fillData, which copies AccountManager's cached account into the views and into shared
 * fields: the selected country, the phone code, the creator types and the social connection flags.
 * Saving is a chain of steps. Validation runs first, then presenter.saveProfile, then
 * updateInfoSuccess, which normalizes the custom links and uploads them. Last,
 * updateUrlLinkProfileSuccess chooses among email OTP, phone OTP and closing the screen. Connect,
 * disconnect and display taps change the connection flags and the matching rows.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.data.network.request.ListUrlLinkProfileParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.UrlLinkProfileParam
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.BaseItemSocial
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenter
import com.android.savvycom.mvp.ui.editProfile.manager.CountryUtils
import com.android.savvycom.mvp.ui.editProfile.manager.CreatorTypeUtils
import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.extension.addTextColorSpan
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.MenuChoiceSocialLink
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.duplicateArrayList

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_edit_profile.*

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

/**
 * Mutable fields here are shared between fillData, the click handlers and the presenter callbacks.
 * Every callback reads them as they stand at that moment.
 */
class EditProfileFragment : BaseFragment(), EditProfileFragmentView {

    companion object {
        const val TAG = "EditProfileFragment"
        private const val FROM_SCREEN = "FROM_SCREEN"
        const val EVENT_TOGGLE_TAB = "EVENT_TOGGLE_TAB"

        /**
         * FROM_SCREEN is stored only when fromScreen is non-null. A bundle is still attached in
         * every case, so arguments is never null.
         */
        fun newInstance(fromScreen: String? = null): EditProfileFragment {
            val editProfileFragment = EditProfileFragment()
            val bundle = Bundle()
            fromScreen?.let {
                bundle.putString(FROM_SCREEN, it)
            }
            editProfileFragment.arguments = bundle
            return editProfileFragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_edit_profile

    @Inject
    lateinit var presenter: EditProfileFragmentPresenter

    /**
     * Stays null until fillData runs, and then falls back to an empty User if the account has
     * none. Before that, the "MEMBER" checks treat the user as a non-member, so the country picker
     * will not open.
     */
    private var myProfile: User? = null
    /**
     * Found in AccountManager.countries by country code, and replaced by countryOrPhoneListener.
     * It is passed to saveProfile as is.
     */
    private var countrySelected: Country? = null
    /**
     * Found by phone code and used both for saving and for the verify-icon check. It is null when
     * the stored code matches no country.
     */
    private var phoneCodeSelected: Country? = null
    var selectedGender: GenderUtils.GenderKey? = null
    /**
     * Lookup list that fillData searches by id for each of the profile's creator types. It must be
     * loaded before fillData runs.
     */
    var listCreatorType = arrayListOf<ContentCategories>()
    /**
     * Creator types that are currently selected. CreatorTypeUtils edits this list, and saveProfile
     * sends it.
     */
    val listsContentCategoriesSelector = arrayListOf<ContentCategories>()
    /**
     * fillData sets these three flags to true from socialLinks but never back to false.
     * connectedSocial flips them and updateStateSocialConnect clears them.
     */
    var isConnectedFacebook = false
    var isConnectedInstagram = false
    var isConnectedYoutube = false
    /**
     * Records whether the profile already had an email when the form was filled. After saving,
     * this picks the email-OTP path or the phone path.
     */
    private var isExitsEmail = false

    /**
     * Social link types from the server. The custom-link popup picks its choices from this list.
     */
    private var listSocialLink = arrayListOf<SocialCustomLink>()

    /**
     * The presenter must be attached before getMyProfile runs. listCreatorType is filled here so
     * that fillData can look up creator type ids. The Facebook login result goes straight to
     * connectSocial with its token. Google sign-in is set up with the YouTube scope for the Google
     * connect flow.
     */
    override fun setUp() {
        presenter.onAttach(this)
        tvUserNameTitle.addTextColorSpan(" *")
        tvNameTitle.addTextColorSpan(" *")

        listCreatorType = AccountManager.getContentCategories().duplicateArrayList()
        presenter.getMyProfile()
        setupToolbar()
        initClick()

        SocialConnectManager.initFacebook(loginFbButton, this, listener = { accessToken ->
            presenter.connectSocial("FACEBOOK", accessToken.token)
        })

        SocialConnectManager.configureGoogleSignIn(baseActivity!!, requireYoutubeScope = true)
        setUpEditProfileListenerData()
        listenerPhoneChange()
    }

    private fun getDataForCustomLink() {
        presenter.getSocialCustomLink()
    }

    /**
     * All three TextWatcher callbacks recompute the icon, so it follows every keystroke.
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
     * Shows the verified icon only when three things hold: the trimmed number equals the logged
     * user's number, the selected phone code equals their phone code, and phoneVerified is true.
     * For example, deleting one digit hides the icon and typing it back shows it again. Picking
     * another phone code also hides it.
     */
    fun stateImgPhoneVerify() {
        imgVerifyPhone.visible(
                edtInputPhoneNumber.text.toString().trim() == AccountManager.getLoggedUser()?.phoneNumber
                        && phoneCodeSelected?.phoneCode == AccountManager.getLoggedUser()?.phoneCode
                        && AccountManager.getLoggedUser()?.phoneVerified == true
        )
    }

    /**
     * The ViewModel is scoped to the activity, so anything sharing that activity can post
     * reloadData. Each post fetches the profile again. The observer is bound to this fragment's
     * lifecycle.
     */
    private fun setUpEditProfileListenerData() {
        ViewModelProviders.of(baseActivity!!).get(EditProfileViewModel::class.java).reloadData.observe(this, Observer {
            presenter.getMyProfile()
        })
    }

    /**
     * The toggle tab row is hidden only for MEMBER profiles. It stays visible while myProfile is
     * null.
     */
    private fun checkVisibleToggleTab() {
        lnToggleTab.visible(myProfile?.type != "MEMBER")
    }

    /**
     * Logs the edit-profile analytics event on every resume, before the base onResume runs.
     */
    override fun onResume() {
        AnalyticsManager.logEvent("MY_PROFILE_EDIT")
        super.onResume()
    }

    /**
     * Reads from AccountManager's cached account, not from a response argument. The cache must
     * already hold the updated user when this runs, and it can run many times.
     */
    private fun fillData() {
        val account = AccountManager.getAccount()
        myProfile = account?.user ?: User()
        checkVisibleToggleTab()

        // The endsWith check stops a second " *" being added when fillData runs again. If the text
        // is null, the check is false-safe and nothing is added.
        if (tvCreatorTypeTitle.text?.endsWith("*") == false) {
            if (myProfile?.type != "MEMBER") {
                tvCreatorTypeTitle.addTextColorSpan(" *")
            }
        }
        if (myProfile?.type != "MEMBER") {
            if (tvPhoneNumber.text?.endsWith("*") == false) {
                tvPhoneNumber.addTextColorSpan(" *")
            }
        }
        edtName.setText(myProfile?.name)
        edtUsername.setText(myProfile?.username)
        tvDateOfBirth.text = myProfile?.dateOfBirth
        imgVerifyPhone.visible(myProfile?.phoneVerified == true)
        selectedGender = myProfile?.gender
        context?.let {
            tvGender.text = GenderUtils.getGenderText(it, selectedGender)
        }
        edtBio.setText(myProfile?.bio)
        edtEmail.setText(myProfile?.email)
        // Taken from the field after setText, so a blank or whitespace-only email counts as no
        // email.
        isExitsEmail = edtEmail.text.toString().trim().isNotEmpty()
        edtInputPhoneNumber.setText(myProfile?.phoneNumber)

        // A stored code with no match leaves phoneCodeSelected null and clears the code label.
        phoneCodeSelected = AccountManager.countries.find {
            it.phoneCode == myProfile?.phoneCode
        }
        phoneCodeSelected?.let {
            tvPhoneCode.text = "+" + phoneCodeSelected?.phoneCode
        }
        if (phoneCodeSelected == null) {
            tvPhoneCode.text = ""
        }
        //check country selected
        countrySelected = AccountManager.countries.find {
            // If no country matches, countrySelected becomes null but tvCountry keeps whatever
            // text it already had.
            it.code == myProfile?.country?.code
        }
        countrySelected?.let {
            tvCountry.text = countrySelected?.name
        }
        val checkedCreatorTypes = arrayListOf<ContentCategories>()
        // Every creator type id in the profile must exist in listCreatorType, because the `!!`
        // throws when one is missing. Each match is added to both the selector list and the list
        // shown as checked.
        myProfile?.creatorTypes?.forEach {
            listCreatorType.find { item ->
                item.id == it.id
            }!!.let { contentType ->
                listsContentCategoriesSelector.add(contentType)
                checkedCreatorTypes.add(contentType)
            }
        }

        // YouTube's state is stored under the "GOOGLE" link type. A null display value turns the
        // switch off. The switch listeners from initClick are already set, so changing isChecked
        // here also calls presenter.displaySocial whenever the state actually changes.
        myProfile?.socialLinks?.forEach {
            when (it.linkType) {
                "GOOGLE" -> {
                    isConnectedYoutube = true
                    switchDisplayYoutube.isChecked = it.display ?: false
                }
                "FACEBOOK" -> {
                    isConnectedFacebook = true
                    switchDisplayFacebook.isChecked = it.display ?: false
                }
                "INSTAGRAM" -> {
                    isConnectedInstagram = true
                    switchDisplayInstagram.isChecked = it.display ?: false
                }
            }
        }
        CreatorTypeUtils.displayCreatorType(baseActivity!!, tvPlaceHolderCreatorType,
                checkedCreatorTypes, listTagsCreatorType, listsContentCategoriesSelector, listCreatorType)

        // The country row is dimmed for non-members, which matches the rlCountry click that opens
        // only for MEMBER. The thank-you section shows only for non-members.
        if ("MEMBER" == myProfile?.type) {
            tvCountryTitle.alpha = 1f
            rlCountry.alpha = 1f
            thankYouContainer.gone()
        } else {
            tvCountryTitle.alpha = 0.3f
            rlCountry.alpha = 0.3f
            thankYouContainer.visible()
        }

        edtVideoUrl.setText(myProfile?.videoUrl)
        edtDescription.setText(myProfile?.thankYouText)

        // Applies the three flags to their rows, which fillData may have just set.
        checkStateConnectSocial(isConnectedFacebook, rlConnectedFacebook, btnConnectDisconnectFB)
        checkStateConnectSocial(isConnectedInstagram, rlConnectedInstagram, btnConnectDisconnectInstagram)
        checkStateConnectSocial(isConnectedYoutube, rlConnectedYoutube, btnConnectDisconnectYoutube)

        // Runs after edtEmail is filled, so an existing email locks the field.
        checkStateEmail()

        tvFollowersCount.text = myProfile?.followers?.toShortString()
        tvFollowingCount.text = myProfile?.followings?.toShortString()
        tvVipFanzCount.text = myProfile?.superfanzs?.toShortString()

        stateImgPhoneVerify()
        // The link types are fetched after myProfile is set, because getSocialCustomLinkSuccess
        // reads myProfile.profileLinks.
        getDataForCustomLink()
    }

    /**
     * The Save button and the toolbar's right text take the same path: custom links are validated
     * first, and saving follows only if they pass.
     */
    private fun initClick() {
        rlDateOfBirth.clickDelay().subscribe(DateOfBirthClick(this))

        rlCreatorType.clickDelay().subscribe(CreatorTypeClick(this))

        // Opens the picker only for MEMBER profiles. The boolean tells the shared picker to choose
        // a country (true) rather than a phone code (false), and countryOrPhoneListener handles
        // both results.
        rlCountry.clickDelay().subscribe {
            if ("MEMBER" == myProfile?.type) {
                CountryUtils.handlerShowListCountry(baseActivity!!, countrySelected, true,
                        countryOrPhoneListener)
            }
        }
        rlGender.clickDelay().subscribe(GenderClick(this))
        rlPhoneCode.clickDelay().subscribe {
            CountryUtils.handlerShowListCountry(baseActivity!!, phoneCodeSelected, false,
                    countryOrPhoneListener)
        }
        btnSaveEditProfile.clickDelay().subscribe {
            if (checkValidateUrlLinkProfile(customLinkView.listUrlLinks)) {
                saveProfile()
            }
        }
        // Each connect/disconnect tap builds its handler with this fragment and calls it right
        // away.
        btnConnectDisconnectFB.clickDelay { FacebookConnectClick(this)() }
        btnConnectDisconnectInstagram.clickDelay { InstagramConnectClick(this)() }
        btnConnectDisconnectYoutube.clickDelay { YoutubeConnectClick(this)() }

        // checkedId is the switch's checked state. It is sent as the display flag for the given
        // link type, and YouTube uses "GOOGLE".
        switchDisplayFacebook.setOnCheckedChangeListener { buttonView, checkedId ->
            presenter.displaySocial(checkedId, "FACEBOOK")
        }

        switchDisplayInstagram.setOnCheckedChangeListener { buttonView, checkedId ->
            presenter.displaySocial(checkedId, "INSTAGRAM")
        }

        switchDisplayYoutube.setOnCheckedChangeListener { buttonView, checkedId ->
            presenter.displaySocial(checkedId, "GOOGLE")
        }

        // Reads the first FACEBOOK link's URL from the cached account. If there is no link or no
        // URL, the handler returns and nothing opens. imgGotoPage does the same.
        tvGoToYourPage.clickDelay().subscribe {
            val facebookUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "FACEBOOK"
            }?.url ?: return@subscribe
            baseActivity?.let {
                SocialUtils.newFacebookIntent(it, facebookUrl, this)
            }
        }


        imgGotoPage.clickDelay().subscribe {
            val facebookUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "FACEBOOK"
            }?.url ?: return@subscribe
            baseActivity?.let {
                SocialUtils.newFacebookIntent(it, facebookUrl, this)
            }
        }

        // Same lookup for the INSTAGRAM link, opened with openInstagram. The image below repeats
        // it.
        tvGoToYourPageInstagram.clickDelay().subscribe {
            val instagramUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "INSTAGRAM"
            }?.url ?: return@subscribe
            SocialUtils.openInstagram(baseActivity!!, instagramUrl, this)
        }

        imgGotoPageInstagram.clickDelay().subscribe {
            val instagramUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "INSTAGRAM"
            }?.url ?: return@subscribe
            SocialUtils.openInstagram(baseActivity!!, instagramUrl, this)
        }

        // YouTube's link is stored under the "GOOGLE" link type.
        tvGoToYourPageYoutube.clickDelay().subscribe {
            val youtubeUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "GOOGLE"
            }?.url ?: return@subscribe
            SocialUtils.openYoutube(baseActivity!!, youtubeUrl, this)
        }

        imgGotoPageYoutube.clickDelay().subscribe {
            val youtubeUrl = AccountManager.getAccount()?.user?.socialLinks?.firstOrNull { socialLink ->
                socialLink.linkType == "GOOGLE"
            }?.url ?: return@subscribe
            SocialUtils.openYoutube(baseActivity!!, youtubeUrl, this)
        }

        // Tapping a row flips its switch. The flip fires that switch's listener below, which sends
        // the update.
        rlFollowing.clickDelay {
            swFollowing.isChecked = !swFollowing.isChecked
        }
        rlFollowers.clickDelay {
            swFollowers.isChecked = !swFollowers.isChecked
        }
        rlVipFanz.clickDelay {
            swVipFanz.isChecked = !swVipFanz.isChecked
        }

        // Each switch sends all three hide flags. The flag that changed is the inverse of the
        // switch, since checked means shown. The other two come from the logged user's current
        // profileSetting and default to false. For example, turning Followers off while
        // hideFollowing is true sends hideFollower=true, hideFollowing=true, hideVip=false.
        swFollowing.setOnCheckedChangeListener { _, checkedId ->
            presenter.toggleTabFollow(FollowProfileSettingParam(
                    hideFollower = AccountManager.getLoggedUser()?.profileSetting?.hideFollower ?: false,
                    hideFollowing = !checkedId,
                    hideVip = AccountManager.getLoggedUser()?.profileSetting?.hideVip ?: false
            ))
        }
        swFollowers.setOnCheckedChangeListener { _, checkedId ->
            presenter.toggleTabFollow(FollowProfileSettingParam(
                    hideFollower = !checkedId,
                    hideFollowing = AccountManager.getLoggedUser()?.profileSetting?.hideFollowing
                            ?: false,
                    hideVip = AccountManager.getLoggedUser()?.profileSetting?.hideVip ?: false
            ))
        }
        swVipFanz.setOnCheckedChangeListener { _, checkedId ->
            presenter.toggleTabFollow(FollowProfileSettingParam(
                    hideFollower = AccountManager.getLoggedUser()?.profileSetting?.hideFollower ?: false,
                    hideFollowing = AccountManager.getLoggedUser()?.profileSetting?.hideFollowing
                            ?: false,
                    hideVip = !checkedId
            ))
        }

        // Tapping a custom link row opens the popup for choosing its social type.
        customLinkView.onClickChoiceSocialLink = this::showPopupSocialLink
    }

    /**
     * The popup marks the row's current type. Picking an item writes that item's code back into
     * the same row view. The popup is shown only when fragmentManager is non-null.
     */
    private fun showPopupSocialLink(view: UrlLinkView) {
        val item = view.getItemUrlLink()
        val dialog = MenuChoiceSocialLink.newInstance(getListSocialCustomLink(item.type), object : MenuChoiceSocialLink.ClickChoiceMenuSocialListener {
            override fun onClickItemPopup(item: SocialCustomLink) {
                customLinkView.updateItemViewUrlLink(item.code, view)
            }
        })
        fragmentManager?.let {
            dialog.show(it, "")
        }
    }

    /**
     * Marks as selected the entries whose code equals socialCode, ignoring case under Locale.ROOT.
     * For example, type "twitter" selects code "TWITTER", and every other entry stays unselected.
     */
    private fun getListSocialCustomLink(socialCode: String): ArrayList<BaseItemSocial> {
        return listSocialLink.map {
            if (it.code.toLowerCase(Locale.ROOT) == socialCode.toLowerCase(Locale.ROOT)) {
                BaseItemSocial(true, it)
            } else {
                BaseItemSocial(false, it)
            }
        } as ArrayList<BaseItemSocial>
    }

    /**
     * Connected shows Disconnect in dark text with the connected row visible. Not connected shows
     * Connect in white with the row gone. isSelected is set to the opposite of the connected
     * state.
     */
    private fun checkStateConnectSocial(isCheck: Boolean, connectedView: RelativeLayout, button: AppCompatTextView) {
        if (isCheck) {
            button.text = getString(R.string.edit_profile_disconnect)
            button.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.text_dark))
            connectedView.visibility = View.VISIBLE
        } else {
            button.text = getString(R.string.edit_profile_connect)
            button.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.white))
            connectedView.visibility = View.GONE
        }
        button.isSelected = !isCheck
    }

    /**
     * Every text value is trimmed. The email is also lowercased using the default locale. Gender
     * is sent as the key's toString, or null when none is chosen.
     */
    private fun saveProfile() {
        presenter.saveProfile(baseActivity!!, edtName.text.toString().trim(),
                edtUsername.text.toString().trim(),
                tvDateOfBirth.text.toString().trim(),
                selectedGender?.toString(), countrySelected, listsContentCategoriesSelector,
                edtBio.text.toString().trim(),
                edtEmail.text.toString().trim().toLowerCase(),
                phoneCodeSelected,
                edtInputPhoneNumber.text.toString().trim(),
                edtVideoUrl.text.toString().trim(),
                edtDescription.text.toString().trim()
        )
    }

    /**
     * Uses two passes, so an empty URL anywhere is reported before any format error. For example,
     * ["bad url", ""] shows the empty message. An empty list passes. WEB_URL must match the whole
     * string.
     */
    private fun checkValidateUrlLinkProfile(listUrl: MutableList<UrlLinkProfileParam>): Boolean {
        listUrl.forEach {
            if (TextUtils.isEmpty(it.url)) {
                showError(getString(R.string.message_url_link_empty))
                return false
            }
        }

        listUrl.forEach {
            if (!Patterns.WEB_URL.matcher(it.url).matches()) {
                showError(getString(R.string.message_url_link_invalid))
                return false
            }
        }
        return true
    }

    /**
     * Once an email is present, the field is dimmed and cannot take focus. A user with no email
     * can still type one in.
     */
    private fun checkStateEmail() {
        if (edtEmail.text.toString().trim().isNotEmpty()) {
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
     * Right text runs the same validate-then-save path as the Save button. Left text and the back
     * arrow both delegate to the activity's back handling.
     */
    private fun setupToolbar() {
        topBarEditProfile.onClickRightText = {
            if (checkValidateUrlLinkProfile(customLinkView.listUrlLinks)) {
                saveProfile()
            }
        }

        topBarEditProfile.onClickLeftText = {
            activity?.onBackPressed()
        }

        topBarEditProfile.onBackClickListener = {
            activity?.onBackPressed()
        }

        topBarEditProfile.setRightText(getString(R.string.save))
        topBarEditProfile.setLeftText(getString(R.string.cancel))
        topBarEditProfile.setRight2Icon(R.drawable.ic_option)
        topBarEditProfile.setTitle(getString(R.string.edit_profile_title))
    }

    /**
     * Clears the flag and updates the row first. It then logs the disconnect with the parameter
     * object for that social type. Unknown types change nothing.
     */
    override fun disconnectSocialSuccess(socialType: String) {
        updateStateSocialConnect(socialType)
        when (socialType) {
            "FACEBOOK" -> AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_DISCONNECT", DisconnectSocialSuccessFacebook)
            "GOOGLE" -> AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_DISCONNECT", DisconnectSocialSuccessYoutube)
            "INSTAGRAM" -> AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_DISCONNECT", DisconnectSocialSuccessInstagram)
        }
    }

    /**
     * Sets the flag to false instead of flipping it, so calling this twice still leaves the row
     * disconnected.
     */
    private fun updateStateSocialConnect(socialType: String) {
        when (socialType) {
            "FACEBOOK" -> {
                isConnectedFacebook = false
                checkStateConnectSocial(isConnectedFacebook, rlConnectedFacebook, btnConnectDisconnectFB)
            }
            "INSTAGRAM" -> {
                isConnectedInstagram = false
                checkStateConnectSocial(
                        isConnectedInstagram,
                        rlConnectedInstagram,
                        btnConnectDisconnectInstagram
                )
            }
            "GOOGLE" -> {
                isConnectedYoutube = false
                checkStateConnectSocial(isConnectedYoutube, rlConnectedYoutube, btnConnectDisconnectYoutube)
            }
        }
    }

    /**
     * Fills the whole form again from the cached account.
     */
    override fun updateSocialSuccess() {
        fillData()
    }

    /**
     * Flips the matching flag, so a call while it is already true shows disconnected. The success
     * dialog appears for every socialType, including ones that match no branch.
     */
    override fun connectedSocial(socialType: String) {
        when (socialType) {
            "FACEBOOK" -> {
                isConnectedFacebook = !isConnectedFacebook
                checkStateConnectSocial(isConnectedFacebook, rlConnectedFacebook, btnConnectDisconnectFB)
                AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_CONNECT", ConnectedSocialFacebook)
            }
            "INSTAGRAM" -> {
                isConnectedInstagram = !isConnectedInstagram
                checkStateConnectSocial(
                        isConnectedInstagram,
                        rlConnectedInstagram,
                        btnConnectDisconnectInstagram
                )
                AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_CONNECT", ConnectedSocialInstagram)
            }
            "GOOGLE" -> {
                isConnectedYoutube = !isConnectedYoutube
                checkStateConnectSocial(isConnectedYoutube, rlConnectedYoutube, btnConnectDisconnectYoutube)
                AnalyticsManager.logEvent("MY_PROFILE_SOCIAL_CONNECT", ConnectedSocialYoutube)
            }
        }
        DialogUtils.getOkAlertDialog(baseActivity!!,
                getString(R.string.edit_profile_connect_successfully)).show()
    }

    /**
     * The Facebook callback manager gets every result, which needs setUp to have run initFacebook
     * first. Results with request code 2208 go to getYoutubeAccessToken. Only a non-null access
     * token is passed on as a GOOGLE connection, and the exception is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result back to the Facebook SDK
        SocialConnectManager.callbackManagerFacebook!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2208) {
            SocialConnectManager.getYoutubeAccessToken(data, object : AuthorizationService.TokenResponseCallback {
                override fun onTokenRequestCompleted(resp: TokenResponse?, ex: AuthorizationException?) {
                    resp?.accessToken?.let {
                        presenter.connectSocial("GOOGLE", it)
                    }
                }
            })
        }
    }

    /**
     * Finds the country code by matching the phone-code label with spaces and "+" removed, so
     * "+84" matches phoneCode "84". With no match, phoneCountry is null. The email, the typed
     * phone and that code are passed to VerifyEmailFragment.
     */
    override fun requestOtpEmailSuccess(email: String) {
        val phoneNumber = edtInputPhoneNumber.text.toString().trim()
        val countriesFind = MvpPreferences.getIntance().getCountry()?.find {
            it.phoneCode == tvPhoneCode.text.toString().trim().replace(" ", "").replace("+", "")
        }
        pushFragment(VerifyEmailFragment.newInstance(email, "EditProfileFragment",
                phoneNumber = phoneNumber, phoneCountry = countriesFind?.code))
    }

    /**
     * A switch is on only when its hide flag is exactly false, so missing settings turn it off.
     * Changing isChecked fires the listeners above, which send another toggleTabFollow.
     */
    override fun updateTabStatusSuccess() {
        swFollowing.isChecked = AccountManager.getLoggedUser()?.profileSetting?.hideFollowing ==
                false
        swFollowers.isChecked = AccountManager.getLoggedUser()?.profileSetting?.hideFollower ==
                false
        swVipFanz.isChecked = AccountManager.getLoggedUser()?.profileSetting?.hideVip == false
    }

    /**
     * Asks the activity's screens to reload after a follow-tab setting changes.
     */
    override fun toggleTabSuccess() {
        baseActivity?.reloadScreenLiveData?.postValue(Any())
    }

    /**
     * Replaces both lists with the response rather than adding to them. Then it restores the
     * profile's saved links, which need the types already in place.
     */
    override fun getSocialCustomLinkSuccess(data: ArrayList<SocialCustomLink>) {
        listSocialLink.clear()
        customLinkView.listSocial.clear()
        listSocialLink.addAll(data)
        customLinkView.listSocial.addAll(data)

        myProfile?.profileLinks?.let {
            customLinkView.setListUrlLinks(it)
        }
    }

    /**
     * Last step of saving. The broadcast always goes out first. If an email was newly entered,
     * email OTP is requested and the screen stays open.
     */
    override fun updateUrlLinkProfileSuccess(user: User) {
        baseActivity?.sendBroadcast(
                Intent("ACTION_UPDATE_AVATAR_NAME")
        )
        if (!isExitsEmail && edtEmail.text.toString().trim().isNotEmpty()) {
            presenter.requestOtpEmail(edtEmail.text.toString().trim())
            return
        }
        // Non-members who already had an email must end with a verified phone. Only a verified,
        // unchanged number and phone code closes the screen. Any other case starts phone OTP.
        if (isExitsEmail && !(AccountManager.isUserMember())) {
            if (user.phoneVerified == true) {
                // A null stored number never equals the typed text, so the phone-verification path
                // runs.
                val phoneNumerTmp = user.phoneNumber
                if (phoneNumerTmp.equals(edtInputPhoneNumber.text.toString().trim()) == false ||
                        user.phoneCode != phoneCodeSelected?.phoneCode) {
                    handlerVerifyPhoneContinue(user)
                } else {
                    // Announces the updated profile before leaving, so observers can refresh.
                    baseActivity!!.updateProfileLiveData.postValue(Any())
                    onBackPressed()
                }
            } else {
                handlerVerifyPhoneContinue(user)
            }

            return
        }
        // Members, and non-members who did not just add an email, close the screen here.
        baseActivity!!.updateProfileLiveData.postValue(Any())
        onBackPressed()
    }

    override fun updateInfoSuccess(user: User) {
        val listUrlLink = arrayListOf<UrlLinkProfileParam>()
        customLinkView.listUrlLinks.forEach {
            if (!it.url!!.toLowerCase(Locale.getDefault()).startsWith("http://")
                    && !it.url!!.toLowerCase(Locale.getDefault()).startsWith("https://")) {
                it.url = "http://${it.url!!}"
            }
            listUrlLink.add(it)
        }
        presenter.updateUrlLinkProfile(user, ListUrlLinkProfileParam(listUrlLink))
    }


    /**
     * Gets the country code from the stored country list by matching the phone-code label without
     * "+" or spaces. If nothing matches, no OTP is sent and the screen stays open.
     */
    private fun handlerVerifyPhoneContinue(user: User) {
        val phoneNumber = edtInputPhoneNumber.text.toString().trim()
        val country = MvpPreferences.getIntance().getCountry()
        val countriesFind = country?.find {
            it.phoneCode == tvPhoneCode.text.toString().trim().replace(" ", "").replace("+", "")
        }?.code

        countriesFind?.let { countryCode ->
            presenter.sendVerifyPhoneOtp(RequestOtpPhoneParam(phoneNumber, countryCode),
                    VerifyPhoneContinueAction(countryCode, this, phoneNumber, user))
        }
    }

    /**
     * Builds a request from the user's fields with their creator type ids. creatorTypes must be
     * non-null or the `!!` throws. videoUrl and thankYouText are always set to empty strings.
     */
    fun convertUser(user: User): UserInfoRequest {

        val request = UserInfoRequest()
        request.name = user.name
        request.username = user.username
        request.dateOfBirth = user.dateOfBirth
        request.gender = user.gender
        request.country = user.country?.code
        request.creatorTypes.addAll(user.creatorTypes!!.map { it.id })
        request.bio = user.bio
        request.email = user.email
        request.phoneNumber = user.phoneNumber
        request.phoneCode = user.phoneCode
        request.phoneVerified = user.phoneVerified
        request.videoUrl = ""
        request.thankYouText = ""
        return request
    }

    /**
     * One listener serves both pickers. Only a phone-code choice rechecks the verify icon, because
     * the icon depends on the code and not on the country.
     */
    private val countryOrPhoneListener = object : CountryUtils.CountryPopupMenuListener {
        override fun onClickChoiceCountrySuccess(country: Country) {
            countrySelected = country
            tvCountry.text = country.name
        }

        override fun onClickChoicePhoneCodeSuccess(country: Country) {
            phoneCodeSelected = country
            tvPhoneCode.text = "+${country.phoneCode}"
            stateImgPhoneVerify()
        }
    }

    /**
     * Detaches the presenter before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }


}
