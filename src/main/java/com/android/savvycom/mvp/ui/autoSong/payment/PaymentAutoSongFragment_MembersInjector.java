/*
 * Completes a PaymentAutoSongFragment after it is created by setting two fields from javax.inject
 * Providers. injectMembers first hands the build environment to the base fragment's injector and
 * then assigns the PaymentAutoSongPresenter.
 */
package com.android.savvycom.mvp.ui.autoSong.payment;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAutoSongFragment_MembersInjector implements MembersInjector<PaymentAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PaymentAutoSongPresenter> presenterProvider;

  public PaymentAutoSongFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PaymentAutoSongPresenter> presenterProvider) {
    return new PaymentAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoSongFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // presenterProvider.get() runs on every injection. If the provider returns a new object each
    // time, injecting the same fragment twice swaps in a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentAutoSongFragment instance,
      PaymentAutoSongPresenter presenter) {
    // Assigns straight to the fragment's presenter field and replaces any earlier value.
    instance.presenter = presenter;
  }
}
