/*
 * Shows the confirmation screen after a tier purchase. newInstance puts the tier, the creator and
 * the subscription id into the arguments, and setUp reads them back to fill the header, thumbnail,
 * thank-you text and video from them. setUp also asks the presenter for the purchased TierDetail;
 * handlerTierInstruction uses it to fill the dates, price, recurring charge and question/answer
 * views. A tap on the video thumbnail plays the clip in a full-screen dialog. The player, its view
 * and that dialog live in fields and are released together before each new video and in
 * onDestroyView.
 */
package com.android.savvycom.mvp.ui.payment.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.model.WhiteList
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.toHtml
import com.android.savvycom.mvp.util.extension.iso8601ToTimeString
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.android.synthetic.main.fragment_payment_successful.*

import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

class PaymentSuccessfulFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: PaymentSuccessPresenter

    private lateinit var tierSharedViewModel: TierSharedViewModel

    /**
     * Set only from the onReady callback, so it stays null until the player view has finished
     * loading.
     */
    private var youtubePlayer: YouTubePlayer? = null

    private var youtubePlayerView: YouTubePlayerView? = null

    /**
     * Holds the full-screen dialog that hosts youtubePlayerView; releaseYoutubePlayer dismisses it
     * and clears it along with both player fields.
     */
    private var mFullScreenDialog: Dialog? = null

    /**
     * These must be assigned from the arguments before setUp reads them. If newInstance was
     * bypassed and a key is missing, the first read throws UninitializedPropertyAccessException.
     */
    lateinit var tier: Tier
    lateinit var creatorUser: User
    lateinit var subscriptionId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_successful
    }

    /**
     * Runs the view setup in order: arguments, then the presenter request, then the views built
     * from the arguments, then the shared view model. tier, creatorUser and subscriptionId must be
     * assigned before anything else here reads them.
     */
    override fun setUp() {
        tvBackToHome.clickDelay {
            backToHomeFragment()
        }
        tvBackToHome.text = getString(R.string.payment_back_to_home).toHtml()



        arguments?.getParcelable<Tier>(KEY_TIER)?.let { tier = it }

        arguments?.getParcelable<User>(KEY_CREATOR_USER)?.let { creatorUser = it }

        arguments?.getString(KEY_SUBSCRIPTION_ID)?.let { subscriptionId = it }

        // tvInstructionContent is filled both from the argument tier below and from the TierDetail
        // in this callback, so the call that runs last decides the text shown.
        presenter.getTierNotificationPurchased(this, subscriptionId) {
            handlerTierInstruction(it)
        }


        creatorUser.avatar?.let { url ->
            ivUserAvatar.loadImageAvatar(url)
        }

        CommonUtils.handleBadge(ivBadge, creatorUser)

        tvPaymentThankYou.text = String.format(
            getString(R.string.payment_successful_thank_you),
            tier.title,
            creatorUser.name
        ).toHtml()

        // Hidden views are shown again only when the tier has an image; otherwise they stay gone.
        tierThumbnailContainer.gone()
        tierThumbnailChecked.gone()

        if (!tier.image.isNullOrEmpty()) {
            tierThumbnailContainer.visible()
            tierThumbnailChecked.visible()
            ivTierThumbnail.loadImage(tier.image)
        }

        tvTierThankYouText.gone()

        // A tapped link is not opened here. It is broadcast as a TIER WhiteList under the
        // ACTION_WHITELIST action, and the app's receiver for that action handles it.
        SpannableUtils.enableLink(
            tvInstructionContent,
            tier.secretInstruction ?: ""
        ) { url ->
            val intentWhiteList = Intent("ACTION_WHITELIST")
            intentWhiteList.putExtra(
                "ACTION_WHITELIST",
                WhiteList(
                    AppConstants.TypeWhiteList.TIER,
                    url
                )
            )
            baseActivity?.sendBroadcast(intentWhiteList)
        }

        if (!creatorUser.thankYouText.isNullOrEmpty()) {
            tvTierThankYouText.visible()
            tvTierThankYouText.text = creatorUser.thankYouText
        }

        thankYouVideoContainer.gone()

        // Both the thumbnail and the URL are needed; the null checks here are what allow the
        // non-null assertion inside the click handler.
        if (!creatorUser.videoThumb.isNullOrEmpty() && !creatorUser.videoUrl.isNullOrEmpty()) {
            thankYouVideoContainer.visible()
            ivThankYouVideoThumbnail.loadImage(creatorUser.videoThumb)
            thankYouVideoContainer.clickDelay {
                playWithYoutubePlayer(creatorUser.videoUrl!!)
            }
        }

        setupTierSharedData()
    }

    /**
     * Fills the purchase details from the presenter's TierDetail. A null fanTier gives an empty
     * instruction, a null price text and the non-package, non-recurring branches.
     */
    private fun handlerTierInstruction(tierDetail: TierDetail) {

        SpannableUtils.enableLink(tvInstructionContent, tierDetail.fanTier?.secretInstruction ?: "") { url ->
            val intentWhiteList = Intent("ACTION_WHITELIST")
            intentWhiteList.putExtra("ACTION_WHITELIST", WhiteList(AppConstants.TypeWhiteList.TIER, url))
            baseActivity?.sendBroadcast(intentWhiteList)
        }

        // Both dates are formatted in the app's current language rather than the device default.
        val startDateText = tierDetail.subscriptionDate.iso8601ToTimeString(
            locale = Locale(MvpApp.currentAppLocale.language)
        )
        val endDateText = tierDetail.expirationDate.iso8601ToTimeString(
            locale = Locale(MvpApp.currentAppLocale.language)
        )

        // A PACKAGE purchase shows a from-to range and a price for the whole period. Any other
        // type shows only a start date and the tier's single price.
        if (tierDetail.fanTier?.purchaseType == TierPaymentType.PACKAGE) {
            tvTimeDetail.text = getString(R.string.from_s_to_s, startDateText, endDateText)
            CommonUtils.formatDataTimeTier(tvTimeDetail, tvTimeDetail.text.toString(), startDateText, endDateText)

            val totalMonthPackage = DateUtils.monthsBetweenDatesSimple(
                DateUtils.parseStringToDate(tierDetail.subscriptionDate),
                DateUtils.parseStringToDate(tierDetail.expirationDate)
            )

            // The monthly price is scaled by whatever month count DateUtils returns for the two
            // dates. For example, 3 months at 10.0 gives 30.0, and a null price counts as 0.0.
            tvPrice.text = (totalMonthPackage * (tierDetail.fanTier?.price ?: 0.0)).toCurrencyFormatted(tierDetail.fanTier?.currency)
        } else {
            tvTimeDetail.text = getString(R.string.from_s, startDateText)
            CommonUtils.formatDataTimeTier(tvTimeDetail, tvTimeDetail.text.toString(), startDateText, "")

            tvPrice.text = tierDetail.fanTier?.let { it.price.toCurrencyFormatted(tierDetail.fanTier?.currency) }
        }

        // ONE_TIME uses the per-purchase label; every other purchase type, including null, uses
        // the per-month label.
        if (tierDetail.fanTier?.purchaseType == TierPaymentType.ONE_TIME) {
            tvTierPricePerMonth.text = getString(R.string.create_tier_price_per_purchase, tierDetail.fanTier?.let { it.price.toCurrencyFormatted(tierDetail.fanTier?.currency) })
        } else {
            tvTierPricePerMonth.text = getString(R.string.create_tier_price_per_month, tierDetail.fanTier?.let { it.price.toCurrencyFormatted(tierDetail.fanTier?.currency) })
        }

        // The charge notice is shown only when the fan tier reports itself as recurring; the text
        // inside it is set only for the RECURRING type below.
        tvTimeWillCharge.visible(tierDetail.fanTier?.isRecurring() == true)

        if (tierDetail.fanTier?.purchaseType == TierPaymentType.RECURRING) {
            val cardNumber = tierDetail.cardNumber ?: ""
            // An empty next subscription date yields an empty charge date instead of being passed
            // to the ISO 8601 parser.
            val dateWillCharge =
                if (TextUtils.isEmpty(tierDetail.nextSubscriptionDate)) "" else tierDetail.nextSubscriptionDate.iso8601ToTimeString(
                    outputFormat = "dd MMM yyyy"
                )
            SpannableUtils.membershipTierRecurringSpannable(
                tvTimeWillCharge,
                tierDetail.paymentType,
                cardNumber,
                dateWillCharge,
                tier.price.toCurrencyFormatted(tierDetail.currency)
            )
        }

        // The question block follows askFanQuestion, while the answer label and text follow
        // customerNote on their own, so a question can show without an answer.
        llQAndA.visible(!TextUtils.isEmpty(tierDetail.fanTier?.askFanQuestion))
        tvYourAnswer.visible(!TextUtils.isEmpty(tierDetail.customerNote))
        tvAnswerContent.visible(!TextUtils.isEmpty(tierDetail.customerNote))
        tvQuestionContent.text = tierDetail.fanTier?.askFanQuestion
        tvAnswerContent.text = tierDetail.customerNote
    }

    /**
     * tierSharedViewModel is scoped to the activity so it can reach other fragments. It stays
     * uninitialised if the fragment has no activity here, and handleBackButton would then throw.
     */
    private fun setupTierSharedData() {
        if (activity != null) {
            tierSharedViewModel =
                ViewModelProviders.of(baseActivity ?: throw NullPointerException()).get(
                    TierSharedViewModel::class.java)
        }
    }

    /**
     * Goes home first and then posts the tier to paymentSuccessful; returning true marks the back
     * press as handled.
     */
    override fun handleBackButton(): Boolean {
        backToHomeFragment()
        tierSharedViewModel.paymentSuccessful.value = tier
        return true
    }

    /**
     * Links from which no video id can be pulled are ignored silently. Otherwise any earlier
     * player is released before a new full-screen player is built.
     */
    private fun playWithYoutubePlayer(youtubeVideoLink: String) {
        val youtubeId =
            extractYoutubeVideoID(youtubeVideoLink) ?: return
        context?.let { context ->
            releaseYoutubePlayer()
            youtubePlayerView = LayoutInflater.from(context)
                .inflate(R.layout.widget_youtube_player_full_screen, null, false) as YouTubePlayerView

            // Pressing back in the dialog restores portrait orientation and dismisses it before
            // the dialog's default back handling runs.
            mFullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                override fun onBackPressed() {
                    closeYoutubeFullscreenDialog()
                    super.onBackPressed()
                }
            }

            mFullScreenDialog?.addContentView(youtubePlayerView!!,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            // Playback begins only once the player reports ready, starting at second 1 of the
            // video.
            youtubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youtubePlayer = youTubePlayer
                    youtubePlayer?.loadVideo(youtubeId, 1f)
                }
            })

            openYoutubeFullscreenDialog()
        }
    }

    /**
     * Dismisses, releases and nulls everything in one place so that onDestroyView and each new
     * playback leave no player or dialog attached.
     */
    private fun releaseYoutubePlayer() {
        mFullScreenDialog?.dismiss()
        mFullScreenDialog = null
        youtubePlayerView?.release()
        youtubePlayerView = null
        youtubePlayer = null
    }

    override fun onDestroyView() {
        releaseYoutubePlayer()
        super.onDestroyView()
    }

    /**
     * Unlocks rotation to follow the sensor while the video is shown. Any exception from the
     * orientation change or from show() is swallowed, and the dialog is then simply not shown.
     */
    private fun openYoutubeFullscreenDialog() {
        try {
            if (context is Activity) {
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            mFullScreenDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Locks the activity back to portrait and dismisses the dialog, swallowing any exception the
     * same way as when opening.
     */
    private fun closeYoutubeFullscreenDialog() {
        try {
            if (context is Activity) {
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mFullScreenDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun extractYoutubeVideoID(youTubeUrl: String): String? {
        val YOUTUBE_VIDEO_ID_REGEX =
            "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
        var videoID: String? = null
        val compiledPattern =
            Pattern.compile(YOUTUBE_VIDEO_ID_REGEX)
        val matcher = compiledPattern.matcher(youTubeUrl)
        if (matcher.find()) {
            videoID = matcher.group()
        }
        return videoID
    }

    companion object {

        /**
         * Argument keys shared by newInstance and setUp; they must match on both sides.
         */
        const val KEY_TIER = "KEY_TIER"
        const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        const val KEY_CREATOR_USER = "KEY_CREATOR_USER"

        /**
         *  Input the purchased Tier, its creator and the subscription id
         *  and show Message with creator.name
         */
        fun newInstance(tier: Tier, creatorUser: User, subscriptionId: String): PaymentSuccessfulFragment {
            val fragment = PaymentSuccessfulFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_TIER, tier)
            bundle.putString(KEY_SUBSCRIPTION_ID, subscriptionId)
            bundle.putParcelable(KEY_CREATOR_USER, creatorUser)
            fragment.arguments = bundle
            return fragment
        }
    }
}
