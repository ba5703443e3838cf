/*
 * Fills a PaymentSuccessfulFragment's injected fields. injectMembers takes a fresh value from each
 * Provider per call, setting the base fragment's build environment first and then the
 * PaymentSuccessPresenter. The static injectPresenter assigns the presenter field alone, for
 * callers that already hold an instance.
 */
package com.android.savvycom.mvp.ui.payment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessfulFragment_MembersInjector implements MembersInjector<PaymentSuccessfulFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PaymentSuccessPresenter> presenterProvider;

  public PaymentSuccessfulFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentSuccessPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentSuccessfulFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentSuccessPresenter> presenterProvider) {
    return new PaymentSuccessfulFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessfulFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentSuccessfulFragment instance,
      PaymentSuccessPresenter presenter) {
    // This is a direct field write, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
