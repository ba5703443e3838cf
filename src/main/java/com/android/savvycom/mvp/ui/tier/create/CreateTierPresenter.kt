/*
 * Holds the tier screen's logic. Most calls pass straight to TierUseCase with the caller's view
 * and callbacks. editTier first uploads a locally picked image, then saves. getTierPriceLimit
 * caches the returned per-payment-type limits. isValidTierPrice reads that cache, so it returns
 * false for every price until getTierPriceLimit has delivered limits.
 */
package com.android.savvycom.mvp.ui.tier.create

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPricing
import com.android.savvycom.mvp.data.usecase.TierUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CreateTierPresenter @Inject constructor(
    val tierUseCase: TierUseCase,
    private val uploadFileManager: UploadFileManagerHelper
) {
    /**
     * Null until getTierPriceLimit succeeds, and replaced on each later success; isValidTierPrice
     * relies on it.
     */
    private var limitCurrencies: List<LimitCurrency>? = null

    fun deleteTier(mvpView: MVPView?, tier: Tier, success: (() -> Unit)) {
        tierUseCase.deleteTier(mvpView, tier, success)
    }

    fun loadTierDetails(mvpView: MVPView?, tier: Tier, success: ((tierDetails: Tier) -> Unit)) {
        tierUseCase.loadTierDetails(mvpView, tier, success)
    }

    fun getTierPricing(mvpView: MVPView?, price: String, success: ((List<TierPricing>) -> Unit)) {
        tierUseCase.loadTierPricing(mvpView, price, success)
    }

    /**
     * Read from AccountManager on each call, not cached here.
     */
    fun getDefaultCurrency(): String = AccountManager.userCurrencyCode

    /**
     * Shows progress and then saves the tier. When a local image path is set, the image is
     * uploaded first and its uploaded path is stored in tier.image before the save. Hiding
     * progress on success is left to the save call or callback.
     */
    fun editTier(
        mvpView: MVPView,
        tier: Tier,
        success: (() -> Unit)
    ) {
        mvpView.showProgress()
        val attachments = arrayListOf<PostAttachment>()
        // An empty localImage skips the upload and saves with the tier's existing image value.
        if (tier.localImage.isNotEmpty()) {
            val attachment = PostAttachment(
                path = tier.localImage,
                postType = Attachments.TypeAttachment.IMAGE,
                fileType = Attachments.TypeFile.FILE
            )
            attachments.add(attachment)
            uploadFileManager.start(MvpApp.instance,
                attachments,
                object : UploadFileManager.UploadFileListener {
                    override fun onUploadFileSuccessful() {
                        // The upload manager fills pathUploadSuccess on the attachment object, so
                        // the same instance added to the list is read here.
                        tier.image = attachment.pathUploadSuccess
                        // Upload results arrive on the upload watcher thread; the save belongs on
                        // the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect { tierUseCase.saveTier(mvpView, tier, success) }
                    }

                    override fun onUploadFileFailed() {
                        // A failed upload only hides progress. The tier is not saved, and success
                        // is never invoked.
                        AndroidSchedulers.mainThread().scheduleDirect { mvpView.hideProgress() }
                    }
                })
        } else {
            tierUseCase.saveTier(mvpView, tier, success)
        }
    }

    fun getTierPriceLimit(
        mvpView: MVPView?,
        currency: String,
        success: (limitCurrencies: List<LimitCurrency>, currency: String) -> Unit
    ) {
        // The cache is stored before success runs, so the callback can call isValidTierPrice at
        // once.
        tierUseCase.getTierPriceLimit(mvpView, currency) { limitCurrencies ->
            this.limitCurrencies = limitCurrencies
            success.invoke(limitCurrencies, currency)
        }
    }

    /**
     * Returns true only when a cached limit exists for the payment type and the price lies within
     * its inclusive range. For example, with PACKAGE limits 1.0 to 100.0, a price of 100.0 is
     * valid, while 100.01 or 0.5 is not.
     */
    fun isValidTierPrice(tierPrice: Double, tierPaymentType: TierPaymentType): Boolean {
        var isValid = false
        when (tierPaymentType) {
            TierPaymentType.PACKAGE -> {
                val limitCurrency =
                    this.limitCurrencies?.lastOrNull { it.purchaseType == TierPaymentType.PACKAGE.name }
                limitCurrency?.let {
                    val minPrice = it.minPrice
                    val maxPrice = it.maxPrice
                    if (tierPrice >= minPrice && tierPrice <= maxPrice) isValid = true
                }
            }
            TierPaymentType.ONE_TIME -> {
                val limitCurrency =
                    this.limitCurrencies?.lastOrNull { it.purchaseType == TierPaymentType.ONE_TIME.name }
                limitCurrency?.let {
                    val minPrice = it.minPrice
                    val maxPrice = it.maxPrice
                    if (tierPrice >= minPrice && tierPrice <= maxPrice) isValid = true

                }
            }
            TierPaymentType.RECURRING -> {
                val limitCurrency =
                    this.limitCurrencies?.lastOrNull { it.purchaseType == TierPaymentType.RECURRING.name }
                limitCurrency?.let {
                    val minPrice = it.minPrice
                    val maxPrice = it.maxPrice
                    if (tierPrice >= minPrice && tierPrice <= maxPrice) isValid = true
                }
            }
            else -> {}
        }
        return isValid
    }
}
