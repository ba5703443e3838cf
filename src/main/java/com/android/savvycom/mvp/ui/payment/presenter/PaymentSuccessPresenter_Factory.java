/*
 * Produces PaymentSuccessPresenter objects with its no-argument constructor. It then sets
 * tierNotificationPurchased through the members injector. The presenter therefore has no
 * constructor dependencies, and its only injected value comes from the single provider held here.
 */
package com.android.savvycom.mvp.ui.payment.presenter;

import com.android.savvycom.mvp.data.usecase.TierNotificationPurchasedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessPresenter_Factory implements Factory<PaymentSuccessPresenter> {
  private final Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider;

  public PaymentSuccessPresenter_Factory(
      Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider) {
    this.tierNotificationPurchasedProvider = tierNotificationPurchasedProvider;
  }

  @Override
  public PaymentSuccessPresenter get() {
    // newInstance returns a bare presenter whose tierNotificationPurchased field is still unset.
    PaymentSuccessPresenter instance = newInstance();
    // The use case is filled in only at this step. Code that calls newInstance directly must
    // inject the field itself before using the presenter.
    PaymentSuccessPresenter_MembersInjector.injectTierNotificationPurchased(instance, tierNotificationPurchasedProvider.get());
    return instance;
  }

  public static PaymentSuccessPresenter_Factory create(
      Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider) {
    return new PaymentSuccessPresenter_Factory(tierNotificationPurchasedProvider);
  }

  public static PaymentSuccessPresenter newInstance() {
    return new PaymentSuccessPresenter();
  }
}
