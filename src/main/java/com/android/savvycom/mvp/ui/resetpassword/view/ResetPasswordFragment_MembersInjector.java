/*
 * Fills the injected fields of a ResetPasswordFragment: first the build environment field, handled
 * by the base fragment's injector, then the presenter field. injectMembers reads one value from
 * each provider per call, so calling it again replaces both fields with fresh lookups.
 */
package com.android.savvycom.mvp.ui.resetpassword.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector's static helper rather than
    // by a direct assignment here.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordPresenter presenter) {
    // This is a direct field write, so the presenter field must be visible to this package.
    instance.presenter = presenter;
  }
}
