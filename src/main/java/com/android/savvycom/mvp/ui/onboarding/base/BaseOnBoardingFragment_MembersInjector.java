/*
 * Fills a BaseOnBoardingFragment's injectable fields from two Providers, so a fragment created by
 * the Android framework rather than through a constructor still receives its dependencies. The
 * build environment is set through the base fragment's injector helper first, then the presenter.
 * Each call to injectMembers asks each Provider for a value again.
 */
package com.android.savvycom.mvp.ui.onboarding.base;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOnBoardingFragment_MembersInjector implements MembersInjector<BaseOnBoardingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<OnBoardingPresenter> presenterProvider;

  public BaseOnBoardingFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseOnBoardingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    return new BaseOnBoardingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseOnBoardingFragment instance) {
    // The inherited base-class field is set before the field this class declares, and the subclass
    // injectors in the view package keep the same order.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This helper is static, so the subclass injectors can reuse it to set the presenter field they
   * inherit.
   */
  public static void injectPresenter(BaseOnBoardingFragment instance,
      OnBoardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
