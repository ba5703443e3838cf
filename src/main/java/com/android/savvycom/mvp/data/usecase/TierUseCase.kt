/*
 * Tier operations (delete, save, details, pricing, price limits, membership cancellation) each
 * send one request through the injected CommonRepository. Each request then passes through the
 * same chain: commonCompose, checkResponseError against the optional view, optionally
 * showProgress, and finally commonSubcribe, which runs the caller's callback. The methods share no
 * state and need no call order. They return Unit, so callers get no subscription handle and learn
 * of completion only through the callback.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPricing
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import javax.inject.Inject

class TierUseCase @Inject constructor(val commonRepository: CommonRepository) {

    /**
     * This method and putCancelMembershipRecurring pass false as the first argument to
     * checkResponseError, where the other methods pass only the view.
     */
    fun deleteTier(mvpView: MVPView?, tier: Tier, success: () -> Unit) {
        commonRepository.deleteTier(tier)
            .commonCompose()
            .checkResponseError(false, mvpView)
            .showProgress(view = mvpView)
            .commonSubcribe(mvpView) {
                success.invoke()
            }
    }

    /**
     * Delivers a single LimitCurrency, while getTierPriceLimit delivers a list for the same kind
     * of currency argument.
     */
    fun getPriceLimit(mvpView: MVPView?, currency: String, success: (LimitCurrency) -> Unit) {
        commonRepository.getPriceLimit(currency)
            .commonCompose()
            .checkResponseError(view = mvpView)
            .commonSubcribe(mvpView) {
                // The data is asserted non-null with !!, so the callback never receives null.
                success.invoke(it.data!!)
            }
    }

    /**
     * Only this method and deleteTier add showProgress to the chain.
     */
    fun saveTier(mvpView: MVPView?, tier: Tier, success: () -> Unit) {
        commonRepository.editTier(tier)
            .commonCompose()
            .checkResponseError(view = mvpView)
            .showProgress(view = mvpView)
            .commonSubcribe(mvpView) { success.invoke() }
    }

    fun loadTierDetails(mvpView: MVPView?, tier: Tier, success: (Tier) -> Unit) {
        commonRepository.getTierDetails(tier)
            .commonCompose()
            .checkResponseError(view = mvpView)
            .commonSubcribe(mvpView) {
                success.invoke(it.data!!)
            }
    }

    fun loadTierPricing(mvpView: MVPView?, price: String, success: (List<TierPricing>) -> Unit) {
        // The currency is read from AccountManager.userCurrencyCode when the call is made; price
        // is the only value the caller supplies.
        commonRepository.getPricingFrequency(price, AccountManager.userCurrencyCode)
            .commonCompose()
            .checkResponseError(view = mvpView)
            .commonSubcribe(mvpView) {
                success.invoke(it.data!!)
            }
    }

    fun getTierPriceLimit(mvpView: MVPView?, currency: String, success: (List<LimitCurrency>) -> Unit) {
        commonRepository.getTierPriceLimit(currency)
            .commonCompose()
            .checkResponseError(view = mvpView)
            .commonSubcribe(mvpView) {
                success.invoke(it.data!!)
            }
    }

    fun putCancelMembershipRecurring(mvpView: MVPView?, id: String, success: () -> Unit) {
        commonRepository.putTierCancelMembership(id)
            .commonCompose()
            .checkResponseError(false, mvpView)
            .commonSubcribe(mvpView) {
                success.invoke()
            }
    }
}
