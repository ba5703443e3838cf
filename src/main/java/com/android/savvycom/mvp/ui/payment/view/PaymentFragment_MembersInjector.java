/*
 * Fills a PaymentFragment's injected fields after it exists. injectMembers asks each Provider for
 * a value on every call, sets the build environment through the base fragment's injector, then
 * sets the payment presenter. The static injectPresenter writes only the presenter field, so other
 * injectors can reuse it without a Provider.
 */
package com.android.savvycom.mvp.ui.payment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PaymentPresenter<PaymentView, PaymentInteractor>> presenterProvider;

  public PaymentFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentPresenter<PaymentView, PaymentInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentPresenter<PaymentView, PaymentInteractor>> presenterProvider) {
    return new PaymentFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Base-class fields are set before the subclass's presenter, so the build environment is
    // already assigned when the presenter arrives.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentFragment instance,
      PaymentPresenter<PaymentView, PaymentInteractor> presenter) {
    instance.presenter = presenter;
  }
}
