/*
 * Injects an OnBoardingFragment. After the build environment is set through the base fragment
 * helper, the presenter is assigned by this class's own injectPresenter rather than through
 * BaseOnBoardingFragment's helper. Its presenter type comes from the onboarding presenter package.
 * That makes it a different binding from the OnBoardingPresenter used by the other onboarding
 * fragments.
 */
package com.android.savvycom.mvp.ui.onboarding.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<OnBoardingPresenter> presenterProvider;

  public OnBoardingFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    return new OnBoardingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This helper is static, so other injectors can reuse it. It writes the field directly, with no
   * null check.
   */
  public static void injectPresenter(OnBoardingFragment instance, OnBoardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
