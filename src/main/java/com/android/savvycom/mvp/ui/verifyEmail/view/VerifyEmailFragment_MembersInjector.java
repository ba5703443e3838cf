/*
 * Fills the injectable fields of a VerifyEmailFragment, taking each value from a Provider at the
 * moment of injection. The BuildEnvironment field is set through the base fragment's injector
 * helper, and then the fragment's own presenter field is set. The static injectPresenter lets
 * callers set the presenter directly without holding any providers.
 */
package com.android.savvycom.mvp.ui.verifyEmail.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector
    implements MembersInjector<VerifyEmailFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<VerifyEmailFragmentPresenter> presenterProvider;

  public VerifyEmailFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VerifyEmailFragmentPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VerifyEmailFragmentPresenter> presenterProvider) {
    return new VerifyEmailFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // The base-class field is set first, through the shared BaseFragment helper, so this class
    // only writes the field that VerifyEmailFragment itself declares.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VerifyEmailFragment instance, VerifyEmailFragmentPresenter presenter) {
    // This is a direct field write, so presenter cannot be private and must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
