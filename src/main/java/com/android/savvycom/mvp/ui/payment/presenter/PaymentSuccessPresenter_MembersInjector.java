/*
 * Sets the tierNotificationPurchased field of a PaymentSuccessPresenter. injectMembers takes the
 * use case from the held provider. The static injectTierNotificationPurchased is the same
 * assignment, which PaymentSuccessPresenter_Factory calls after creating the presenter.
 */
package com.android.savvycom.mvp.ui.payment.presenter;

import com.android.savvycom.mvp.data.usecase.TierNotificationPurchasedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessPresenter_MembersInjector implements MembersInjector<PaymentSuccessPresenter> {
  private final Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider;

  public PaymentSuccessPresenter_MembersInjector(
      Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider) {
    this.tierNotificationPurchasedProvider = tierNotificationPurchasedProvider;
  }

  public static MembersInjector<PaymentSuccessPresenter> create(
      Provider<TierNotificationPurchasedUseCase> tierNotificationPurchasedProvider) {
    return new PaymentSuccessPresenter_MembersInjector(tierNotificationPurchasedProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessPresenter instance) {
    // The provider is consulted on each call, so each injection may hand over a different use case
    // unless the binding is scoped.
    injectTierNotificationPurchased(instance, tierNotificationPurchasedProvider.get());
  }

  public static void injectTierNotificationPurchased(PaymentSuccessPresenter instance,
      TierNotificationPurchasedUseCase tierNotificationPurchased) {
    // The field is written directly and must stay visible from this package. No null check is
    // made, and a repeat call overwrites the earlier value.
    instance.tierNotificationPurchased = tierNotificationPurchased;
  }
}
