/*
 * Shows the creator upgrade screen: the current creator level, the badge, a notice and the social
 * account connections from the social-account fragment base. setUp attaches the presenter, fills
 * the header and notice, asks the presenter for the social media connections and wires the clicks.
 * Submitting maps the account's current level to the next target level and sends it through the
 * presenter. A successful request opens the request-sent screen.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.view

import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.CreatorLevel
import com.android.savvycom.mvp.data.network.request.LevelUpgrade
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.setTextColorSpan
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import com.facebook.login.widget.LoginButton

import java.util.ArrayList

import javax.inject.Inject

import kotlin.text.startsWith

class UpgradeLevelCreatorFragment : BaseSocialAccountFragment(), UpgradeLevelCreatorView {

    /**
     * Reading a lateinit property before injection throws, and setUp uses it straight away, so
     * injection must happen before setUp.
     */
    @Inject
    lateinit var presenter: UpgradeLevelCreatorPresenter

    /**
     * The presenter is attached before initData, so it already holds this view when
     * getSocialMediaConnection is called. Clicks are wired last, after the header and notice are
     * filled.
     */
    override fun setUp() {
        super.setUp()
        presenter.onAttach(this)
        initViews()
        initData()
        handleClick()
    }

    override fun onGetSocialLinksSuccess(socialLinks: ArrayList<SocialLink>) {
        super.onGetSocialLinksSuccess(socialLinks)
        // creatorLevel is compared as a string against the enum constant names. A SUPERCREATOR
        // account shows the super rookie text, SUPERSTAR and SUPERNOVA show their own texts, and
        // any other or missing level leaves the label empty.
        requireView().findViewById<AppCompatTextView>(R.id.ivLevel).text = when (AccountManager.account?.user?.creatorLevel) {
            CreatorLevel.SUPERCREATOR.name -> getString(R.string.search_user_level_super_rookie)
            CreatorLevel.SUPERSTAR.name -> getString(R.string.search_user_level_superstar)
            CreatorLevel.SUPERNOVA.name -> getString(R.string.search_user_level_supernova)
            else -> ""
        }
    }

    /**
     * Submitting is enabled once at least one of the three social links is non-null; with all
     * three null this returns false.
     */
    override fun isEnableBtnSubmit(): Boolean {
        return mFacebookLink != null || mInstagramLink != null || mYoutubeLink != null
    }

    /**
     * Binds the inherited connect-button fields to this layout's views and turns off clickability
     * on all three.
     */
    override fun setSocialButton() {
        mBtnConnectFb = requireView().findViewById(R.id.btnConnectDisconnectFB)
        mBtnConnectInstagram = requireView().findViewById(R.id.btnConnectDisconnectInstagram)
        mBtnConnectYoutube = requireView().findViewById(R.id.btnConnectDisconnectYoutube)

        mBtnConnectFb.isClickable = false
        mBtnConnectInstagram.isClickable = false
        mBtnConnectYoutube.isClickable = false
    }

    /**
     * Gives the base fragment this layout's Facebook login button.
     */
    override fun getFbButton(): LoginButton {
        return requireView().findViewById(R.id.loginFbButton)
    }

    /**
     * Gives the base fragment this layout's content container.
     */
    override fun getContentLayout(): LinearLayout {
        return requireView().findViewById(R.id.layoutUpgradeCreator)
    }

    private fun initViews() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).setTitle(getString(R.string.upgrade))
        requireView().findViewById<AppHeaderView>(R.id.headerBar).setRightText(getString(R.string.submit))
        val split = getString(R.string.upgrade_business_day)
        val fullContent = getString(R.string.upgrade_notice)
        // indexOf returns -1 when the phrase is absent, and then no span is applied. For example,
        // a phrase of length 15 found at index 10 gives a span from 10 to 25.
        val start = fullContent.indexOf(split)
        val end = start + split.length
        // Emphasise the business-day phrase inside the notice for English locales
        if (MvpApp.currentAppLocale.language.startsWith("en") && start != -1 && end != -1)
            requireView().findViewById<AppCompatTextView>(R.id.tvNotice)
                .setTextColorSpan(start, end, R.color.black, R.font.noto_sans_bold)
        // The badge reflects the logged-in user.
        CommonUtils.handleBadge(requireView().findViewById(R.id.ivBadge), AccountManager.loggedUser)
    }

    private fun initData() {
        presenter.getSocialMediaConnection()
    }

    private fun handleClick() {
        // On this screen the header's btnSearchPeople image acts as the back button. The header's
        // right text and the bottom button both submit the same request.
        requireView().findViewById<AppHeaderView>(R.id.headerBar).findViewById<AppCompatImageView>(R.id.btnSearchPeople)
            .clickDelay {
                onBackPressed()
            }
        requireView().findViewById<AppHeaderView>(R.id.headerBar).findViewById<AppCompatTextView>(R.id.tvRightText)
            .clickDelay {
               handleSubmit()
            }

        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).clickDelay {
            handleSubmit()
        }
    }

    private fun handleSubmit() {
        // Only SUPERCREATOR and SUPERSTAR accounts send a request, asking for UPGRADE_LEVEL_STAR
        // and UPGRADE_LEVEL_NOVA respectively. SUPERNOVA, any other level, or no account sends
        // nothing and shows no feedback.
        when (AccountManager.account?.user?.creatorLevel) {
            CreatorLevel.SUPERCREATOR.name -> presenter.requestUpgradeLevel(LevelUpgrade.UPGRADE_LEVEL_STAR)
            CreatorLevel.SUPERSTAR.name -> presenter.requestUpgradeLevel(LevelUpgrade.UPGRADE_LEVEL_NOVA)
        }
    }

    override fun onCancelUpgradeLevelSuccess() {

    }

    override fun onRequestUpgradeLevelSuccess() {
        // The request-sent screen receives this screen's TAG.
        pushFragment(RequestSentFragment.newInstance(TAG))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upgrade_level_creator
    }

    override fun getScreenTag(): String {
        return TAG
    }

    companion object {
        /**
         * Also returned by getScreenTag and passed to the request-sent screen.
         */
        const val TAG: String = "UpgradeLevelCreatorFragment"
        fun newInstance(): UpgradeLevelCreatorFragment {
            return UpgradeLevelCreatorFragment()
        }
    }
}
