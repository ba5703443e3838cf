/*
 * Shows one screen that links social accounts and then submits either a become-creator request or
 * a claim-profile request, with the mode taken from the FROM_SCREEN argument. newInstance packs
 * the arguments, and setUp reads them before anything else runs. initData and initViews then
 * choose which connections and creator levels to fetch. Submitting, from the header text or from
 * the bottom button, opens a confirmation dialog and then calls the presenter for the current
 * mode. The success callbacks push RequestSentFragment with that mode's tag, and the link fields
 * inherited from the base class decide whether submitting is enabled.
 */
package com.android.savvycom.mvp.ui.social_account.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.response.RatioRes
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import com.facebook.login.widget.LoginButton

import javax.inject.Inject

class SocialAccountFragment : BaseSocialAccountFragment(), SocialAccountView {
    @Inject
    lateinit var presenter: SocialAccountPresenter

    /**
     * Read from the arguments, changed by onGetSocialLinksSuccess, and sent as is with either
     * request.
     */
    private lateinit var mUserInfoRequest: UserInfoRequest
    /**
     * Any value other than "BecomeCreatorFragment", including the empty default, counts as
     * claim-profile in getContentLayout, getScreenTag and isEnableBtnSubmit, but handleSubmit only
     * acts on the two exact strings.
     */
    private lateinit var mFromScreen: String
    /**
     * Bundle.getInt returns 0 for a missing key, so this is 0 rather than null when newInstance
     * got no id; it is null only when there are no arguments at all.
     */
    private var mUserIdClaim: Int? = null
    private val mCreatorLevelAdapter = CreatorLevelAdapter()

    /**
     * initArguments must run first because every mode check reads the lateinit mFromScreen, which
     * throws if it is read before being set.
     */
    override fun setUp() {
        initArguments()
        presenter.onAttach(this)
        super.setUp()
        initData()
        initViews()
        handleClick()
    }

    override fun onRequestBecomeCreatorSuccess() {
        pushFragment(RequestSentFragment.newInstance("BecomeCreatorFragment"))
    }

    override fun onRequestClaimProfileSuccess() {
        pushFragment(RequestSentFragment.newInstance("ClaimProfileFragment"))
    }

    override fun onGetCreatorSuccess(levels: ArrayList<RatioRes>) {
        mCreatorLevelAdapter.setData(levels)
    }

    /**
     * The presenter is released before the base class detaches.
     */
    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Only a non-null YouTube link changes the request's link type; otherwise the value passed in
     * by the caller stays.
     */
    override fun onGetSocialLinksSuccess(socialLinks: ArrayList<SocialLink>) {
        super.onGetSocialLinksSuccess(socialLinks)
        if (mYoutubeLink != null) {
            mUserInfoRequest.socialLinkType = "GOOGLE"
        }
    }

    // The connect buttons only show the link state here and cannot be tapped
    override fun setSocialButton() {
        // The lookups are made inside the current mode's content layout, so each layout gets its
        // own buttons.
        mBtnConnectFb = getContentLayout().findViewById(com.android.savvycom.mvp.R.id.btnConnectDisconnectFB)
        mBtnConnectInstagram = getContentLayout().findViewById(com.android.savvycom.mvp.R.id.btnConnectDisconnectInstagram)
        mBtnConnectYoutube = getContentLayout().findViewById(com.android.savvycom.mvp.R.id.btnConnectDisconnectYoutube)
        mBtnConnectFb.isClickable = false
        mBtnConnectInstagram.isClickable = false
        mBtnConnectYoutube.isClickable = false
    }

    override fun getFbButton(): LoginButton = requireView().findViewById(R.id.loginFbButton)

    override fun getContentLayout(): LinearLayout = if (mFromScreen == "BecomeCreatorFragment") {
        requireView().findViewById<LinearLayout>(R.id.layoutSocialAccountBecomeCreator)
    } else {
        requireView().findViewById(R.id.layoutSocialAccountClaimProfile)
    }

    override fun getScreenTag(): String {
        return if (mFromScreen == "BecomeCreatorFragment") {
            "BecomeCreatorFragment"
        } else {
            "ClaimProfileFragment"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_social_account
    }

    private fun initArguments() {
        // The cast is to a non-null type, so missing arguments or a missing key throw; build this
        // fragment through newInstance.
        mUserInfoRequest = arguments?.getSerializable(CREATOR_INFO) as UserInfoRequest
        mFromScreen = arguments?.getString(FROM_SCREEN) ?: ""
        mUserIdClaim = arguments?.getInt(USER_ID_CLAIM)
    }

    private fun initData() {
        // Since getScreenTag maps every value that isn't become-creator to claim-profile, the
        // claim fetch is also the fallback.
        if (getScreenTag() == "ClaimProfileFragment") {
            presenter.getClaimSocialMediaConnection()
        } else {
            presenter.getSocialMediaConnection()
        }
    }

    private fun initViews() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar)
                .setTitle(getString(R.string.social_account))
        requireView().findViewById<AppHeaderView>(R.id.headerBar)
                .setRightText(context?.getString(R.string.submit) ?: "")
        requireView().findViewById<LinearLayout>(R.id.layoutSocialAccountBecomeCreator)
                .visible(mFromScreen == "BecomeCreatorFragment")
        // Creator levels are loaded only when the become-creator layout ends up visible.
        if (requireView().findViewById<LinearLayout>(R.id.layoutSocialAccountBecomeCreator).visibility == View.VISIBLE) {
            with(requireView().findViewById<RecyclerView>(R.id.rvCreatorLevel)) {
                // The adapter is bound before the fetch so that onGetCreatorSuccess always has a
                // bound list to fill.
                adapter = mCreatorLevelAdapter
            }
            presenter.getCreatorLevel()
        }
        requireView().findViewById<LinearLayout>(R.id.layoutSocialAccountClaimProfile)
                .visible(mFromScreen == "ClaimProfileFragment")
    }

    private fun handleClick() {
        val appHeaderBar = requireView().findViewById<AppHeaderView>(R.id.headerBar)
        // This header image navigates back.
        appHeaderBar.findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay().subscribe {
            onBackPressed()
        }
        // The header's right text and the bottom button run the same submit path.
        appHeaderBar.findViewById<AppCompatTextView>(R.id.tvRightText).clickDelay().subscribe {
            handleSubmit()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).clickDelay().subscribe {
            handleSubmit()
        }
    }

    private fun handleSubmit() {
        // Without a context, for example when detached, no dialog is shown and nothing is sent.
        context?.let {
            DialogUtils.getAlertDialog(it, R.string.become_creator_confirm_submit, R.string.submit, R.string.cancel,object :
                DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    // Only the positive button sends a request; any other button does nothing
                    // here.
                    when (pDialogType) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // A mode string matching neither branch confirms without sending
                            // anything.
                            when (mFromScreen) {
                                "ClaimProfileFragment" -> {
                                    presenter.requestClaimProfile(mUserIdClaim, mUserInfoRequest)
                                }
                                "BecomeCreatorFragment" -> {
                                    presenter.requestBecomeCreator(mUserInfoRequest)
                                }
                            }
                        }
                    }
                }
            }).show()
        }
    }

    /**
     * In become-creator mode any one link is enough, for example only Instagram linked gives true;
     * in claim-profile mode only a YouTube link enables submit, so Facebook alone gives false.
     */
    override fun isEnableBtnSubmit() = if (mFromScreen == "BecomeCreatorFragment") {
        mFacebookLink != null || mInstagramLink != null || mYoutubeLink != null
    } else {
        mYoutubeLink != null
    }

    companion object {
        const val TAG = "SocialAccountFragment"
        private const val CREATOR_INFO = "CREATOR_INFO"
        private const val FROM_SCREEN = "FROM_SCREEN"
        private const val USER_ID_CLAIM = "USER_ID_CLAIM"

        fun newInstance(
            userInfoRequest: UserInfoRequest,
            fromScreen: String,
            idToClaim: Int? = null
        ): SocialAccountFragment {
            val bundle = Bundle()
            bundle.putSerializable(CREATOR_INFO, userInfoRequest)
            bundle.putString(FROM_SCREEN, fromScreen)
            // When idToClaim is omitted the key stays absent, and mUserIdClaim later reads 0.
            if (idToClaim != null) {
                bundle.putInt(USER_ID_CLAIM, idToClaim)
            }
            val socialAccountFragment = SocialAccountFragment()
            socialAccountFragment.arguments = bundle
            return socialAccountFragment
        }
    }

}
