/*
 * Dagger factory for the PaymentInteractor binding. get() pulls a PaymentInteractorImpl from its
 * provider and hands it to the module's providePaymentInteractor method, which returns it as the
 * interface type. The static providePaymentInteractor lets a caller that already holds an
 * implementation skip the provider.
 */
package com.android.savvycom.mvp.ui.payment;

import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFragmentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final PaymentFragmentModule module;

  private final Provider<PaymentInteractorImpl> interactorProvider;

  public PaymentFragmentModule_ProvidePaymentInteractorFactory(PaymentFragmentModule module,
      Provider<PaymentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Each call requests an implementation from the provider, so a fresh interactor is built per
    // call unless that provider is scoped.
    return providePaymentInteractor(module, interactorProvider.get());
  }

  public static PaymentFragmentModule_ProvidePaymentInteractorFactory create(
      PaymentFragmentModule module, Provider<PaymentInteractorImpl> interactorProvider) {
    return new PaymentFragmentModule_ProvidePaymentInteractorFactory(module, interactorProvider);
  }

  public static PaymentInteractor providePaymentInteractor(PaymentFragmentModule instance,
      PaymentInteractorImpl interactor) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing a null interactor on to its consumers.
    return Preconditions.checkNotNull(instance.providePaymentInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
