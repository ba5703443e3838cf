/*
 * Runs a payment screen for two kinds of order: a tier order and an auto-song plan order. initData
 * stores the order, works out the country code, renders once, then starts a chain of loads. For a
 * tier order the chain is tier details, then tier packages, then creator profile, then payment
 * providers; a plan order goes straight to payment providers. The order, the country code and the
 * two lists are shared mutable state that each step refills before updateUI pushes it to the view.
 * initData must run before any other override, because the lateinit fields are read everywhere.
 */
package com.android.savvycom.mvp.ui.payment.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.AutoSongOrder
import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor
import com.android.savvycom.mvp.ui.payment.view.PaymentView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.easyCompose
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PaymentPresenterImpl<V : PaymentView, I : PaymentInteractor> @Inject constructor(interactor: I,
        schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V, I>(interactor,
        schedulerProvider, compositeDisposable), PaymentPresenter<V, I> {

  /**
   * Set only by initData; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var paymentOrder: PaymentOrder
  private lateinit var countryCode: String

  /**
   * These lists are cleared and refilled in place, so the view gets the same instances on every
   * updateUI call.
   */
  var listTierPackages = ArrayList<TierPackages>()
  var listPaymentProviders = ArrayList<PaymentProvider>()

  @Inject
  lateinit var getLinkUploadMusicUseCase: GetLinkUploadMusicUseCase

  /**
   * Renders before any network data arrives, so the view first shows whatever the order already
   * holds, with empty lists.
   */
  override fun initData(paymentOrder: PaymentOrder) {
    this.paymentOrder = paymentOrder
    updateCountryCode()
    updateUI()

    when (paymentOrder.orderType) {
      PaymentType.TIER -> setupTierData()
      PaymentType.AUTOSONG_PLAN ->
        setupAutoSongData()
    }
  }

  private fun setupTierData() {
    loadTierDetails()
  }

  private fun setupAutoSongData() {
    loadPaymentProvidersAutoSong()
  }

  /**
   * A tier order prefers the logged-in user's country, then the creator's country, then an empty
   * code. A plan order falls back to the first known country, and first() throws if
   * AccountManager.countries is empty.
   */
  private fun updateCountryCode() {
    when (paymentOrder.orderType) {
      PaymentType.TIER -> {
        val creatorUser = (paymentOrder as TierOrder).creatorUser
        countryCode = AccountManager.account?.user?.country?.code
            ?: creatorUser.country?.code ?: ""

      }
      PaymentType.AUTOSONG_PLAN -> {
        countryCode = AccountManager.account?.user?.country?.code
            ?: AccountManager.countries.first().code
      }
    }
  }

  /**
   * Linear search by code. It returns an empty name when no country matches or the matching
   * country has no name.
   */
  private fun getCountryName(): String {
    for (item in AccountManager.countries) {
      if (item.code == countryCode)
        return item.name ?: ""
    }

    return ""
  }

  override fun getPaymentType(): PaymentType {
    return paymentOrder.orderType
  }

  /**
   * The tier is replaced only when the response carries data, but loadTierPackages runs either
   * way, so the chain continues with the old tier.
   */
  private fun loadTierDetails() {
    val tier = (paymentOrder as TierOrder).tier
    interactor?.getTierDetails(tier
    )?.easyCompose({
          it.data?.let {
            (paymentOrder as TierOrder).tier = it
          }

          loadTierPackages()
        }, view, compositeDisposable, false, false)
  }

  private fun loadTierPackages() {
    val tier = (paymentOrder as TierOrder).tier

    interactor?.getTierPackages(tier)
        ?.commonCompose()
        ?.checkResponseError()
        ?.commonSubcribe(view) {
          // A response without data leaves the previous package list untouched.
          it.data?.let {
            listTierPackages.clear()
            listTierPackages.addAll(it)
          }

          loadCreatorUserDetails()
        }?.addTo(compositeDisposable)

  }

  private fun loadCreatorUserDetails() {
    val creatorUser = (paymentOrder as TierOrder).creatorUser

    interactor?.getUserProfile(creatorUser.id
    )?.commonCompose()
        ?.checkResponseError()
        ?.commonSubcribe(view) {
          it.data?.let {
            (paymentOrder as TierOrder).creatorUser = it
          }

          // Runs again because the fetched creator profile may bring a country. This changes the
          // result only when the logged-in user has no country code.
          updateCountryCode()
          // Despite its name, this load also serves tier orders and ends the tier chain.
          loadPaymentProvidersAutoSong()
        }?.addTo(compositeDisposable)
  }

  // Loads the payment providers for the current country; tier orders also query by tier id.
  private fun loadPaymentProvidersAutoSong() {
    // With no interactor there is nothing to load, so the view keeps its current providers.
    if (interactor == null) return

    // Tier orders query by country and tier id, and plan orders by country alone. Example: a tier
    // order with tier id 12 sends countryCode and "12".
    val observable = if (paymentOrder.isPaymentTypeTier()) interactor!!.getPaymentProvidersTier(
        countryCode, getTierID().toString()) else interactor!!.getPaymentProvidersAutoSong(
        countryCode)

    observable.commonCompose().showProgress(view).checkResponseError(view = view)
        .commonSubcribe(view) {
          listPaymentProviders.clear()
          listPaymentProviders.addAll(it.data!!)
          // Re-renders everything, so the country name shown matches the countryCode used for this
          // load.
          updateUI()
        }.addTo(compositeDisposable)
  }

  private fun updateUI() {
    when (paymentOrder.orderType) {
      PaymentType.TIER -> {
        val tier = (paymentOrder as TierOrder).tier
        val creatorUser = (paymentOrder as TierOrder).creatorUser

        (view as? PaymentView)?.updateTierOrderView(tier, creatorUser, getCountryName(),
            listTierPackages, listPaymentProviders)
      }
      PaymentType.AUTOSONG_PLAN -> {
        val plan = (paymentOrder as AutoSongOrder).plan
        (view as? PaymentView)?.updateAutoSongOrderView(plan, getCountryName(),
            listPaymentProviders)
      }
    }
  }

  /**
   * Later payment and invoice requests also use this new code, because they read countryCode
   * rather than taking a country argument.
   */
  override fun onChangeCountry(country: Country) {
    countryCode = country.code
    loadPaymentProvidersAutoSong()
  }

  override fun paymentRequest(tierId: Long, packageCode: String, paymentMethod: String,
      callbackUrl: String, invoiceParam: InvoiceParam?, customerNote: String) {
    // The country comes from presenter state, set by updateCountryCode or onChangeCountry.
    interactor?.paymentRequest(tierId, packageCode, countryCode,
        paymentMethod, callbackUrl, invoiceParam, customerNote
    )?.commonCompose()?.commonSubcribe(view) {
      // An error response without a message shows nothing to the user.
      if (it.haveError()) {
        it.message?.let { msg -> (view as? PaymentView)?.showError(msg) }
      } else {
        (view as? PaymentView)?.onPaymentRequestResponse(it.data)
      }
    }?.addTo(compositeDisposable)
  }

  override fun autoSongPaymentRequest(plan: Plan, paymentMethod: String, callbackUrl: String,
      invoiceParam: InvoiceParam?) {
    interactor?.autoSongPaymentRequest(plan, countryCode, paymentMethod, callbackUrl,
        invoiceParam)?.commonCompose()?.commonSubcribe(view) {
      if (it.haveError()) {
        it.message?.let { msg -> (view as? PaymentView)?.showError(msg) }
      } else {
        (view as? PaymentView)?.onPaymentRequestResponse(it.data)
      }
    }?.addTo(compositeDisposable)
  }

  /**
   * Returns -1 for any non-tier order, so callers must not treat the result as a real tier id.
   */
  override fun getTierID(): Long {
    if (paymentOrder.orderType == PaymentType.TIER) {
      val tierOrder = paymentOrder as TierOrder
      return tierOrder.tier.id
    }

    return -1L
  }

  override fun getTier(): Tier? {
    if (paymentOrder.orderType == PaymentType.TIER) {
      val tierOrder = paymentOrder as TierOrder
      return tierOrder.tier
    }

    return null
  }

  /**
   * The tier branch passes the tier and creator currently stored, which may have been replaced by
   * the detail and profile loads.
   */
  override fun onPaymentRequestSuccessful(subscriptionId: String) {
    if (paymentOrder.orderType == PaymentType.TIER) {
      val tier = (paymentOrder as TierOrder).tier
      val creatorUser = (paymentOrder as TierOrder).creatorUser
      (view as? PaymentView)?.showPaymentSuccessfulView(tier, creatorUser, subscriptionId)

    } else {
      // A plan that already carries a non-empty transactionId is reported as a purchase.
      var isPurchase = !(paymentOrder as AutoSongOrder).plan.transactionId.isNullOrEmpty()
      (view as? PaymentView)?.showAutoSongPaymentSuccessful(isPurchase)
    }
  }

  override fun invoiceConfig(paymentMethod: String) {
    // On success the view gets the order and the country code along with the config, so it can
    // build the invoice for the same country used in the request.
    interactor?.getInvoiceConfig(countryCode, paymentMethod)?.commonCompose()?.checkResponseError(
        )?.commonSubcribe(view) { res ->
      if (res.haveError()) {
        res.message?.let { (view as? PaymentView)?.showError(it) }
      } else {
        (view as? PaymentView)?.onInvoiceConfigResponse(res.data, paymentOrder, countryCode)
      }
    }?.addTo(compositeDisposable)


  }

  override fun getAutoSongUploadLink() {
    (view as? PaymentView)?.let {
      // Runs only when the view is a PaymentView, and the callback re-checks the view when the
      // link arrives.
      getLinkUploadMusicUseCase.exe(view = it) { uploadLink ->
        (view as? PaymentView)?.openAutoSongUploadFile(uploadLink)
      }
    }
  }

}
