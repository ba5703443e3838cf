/*
 * Dagger factory for the payment presenter binding. get() obtains a PaymentPresenterImpl typed
 * with PaymentView and PaymentInteractor, then hands it to the module's providePaymentPresenter.
 * The module exposes it as the PaymentPresenter interface with the same type arguments. The static
 * providePaymentPresenter performs the same module call for a caller that already has a presenter.
 */
package com.android.savvycom.mvp.ui.payment;

import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFragmentModule_ProvidePaymentPresenterFactory implements Factory<PaymentPresenter<PaymentView, PaymentInteractor>> {
  private final PaymentFragmentModule module;

  /**
   * Supplies the concrete presenter. Its type arguments must match the PaymentPresenter type that
   * this factory produces.
   */
  private final Provider<PaymentPresenterImpl<PaymentView, PaymentInteractor>> presenterProvider;

  public PaymentFragmentModule_ProvidePaymentPresenterFactory(PaymentFragmentModule module,
      Provider<PaymentPresenterImpl<PaymentView, PaymentInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentPresenter<PaymentView, PaymentInteractor> get() {
    // A new presenter is requested from the provider on each call. Any sharing depends on that
    // provider's scope.
    return providePaymentPresenter(module, presenterProvider.get());
  }

  public static PaymentFragmentModule_ProvidePaymentPresenterFactory create(
      PaymentFragmentModule module,
      Provider<PaymentPresenterImpl<PaymentView, PaymentInteractor>> presenterProvider) {
    return new PaymentFragmentModule_ProvidePaymentPresenterFactory(module, presenterProvider);
  }

  public static PaymentPresenter<PaymentView, PaymentInteractor> providePaymentPresenter(
      PaymentFragmentModule instance, PaymentPresenterImpl<PaymentView, PaymentInteractor> presenter) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePaymentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
