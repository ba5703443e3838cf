/*
 * Fills the injectable fields of a VerifyPhoneFragment from two providers. injectMembers hands the
 * build environment to the base fragment's injector first and then sets the presenter, so the
 * base-class field is filled before the subclass field.
 */
package com.android.savvycom.mvp.ui.autoSong.verify;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<VerifyPhonePresenter> presenterProvider;

  public VerifyPhoneFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    return new VerifyPhoneFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    // The base-class field is written through BaseFragment_MembersInjector, so this class never
    // touches it directly, and each injection calls get() on the provider again.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyPhoneFragment instance,
      VerifyPhonePresenter presenter) {
    // This is a direct field write, so the presenter field must stay non-private and visible in
    // this package for the assignment to compile.
    instance.presenter = presenter;
  }
}
