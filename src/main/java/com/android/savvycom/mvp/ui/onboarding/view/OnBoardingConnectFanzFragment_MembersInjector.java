/*
 * Fills the inherited fields of an OnBoardingConnectFanzFragment: the build environment declared
 * on the base fragment and the presenter declared on BaseOnBoardingFragment. injectMembers sets no
 * field of the subclass itself. It only delegates to the two ancestors' static inject helpers,
 * base class first. The presenter type is the one from the onboarding base package, not the class
 * of the same name in the presenter package.
 */
package com.android.savvycom.mvp.ui.onboarding.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.base.BaseOnBoardingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.base.OnBoardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingConnectFanzFragment_MembersInjector implements MembersInjector<OnBoardingConnectFanzFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<OnBoardingPresenter> presenterProvider;

  public OnBoardingConnectFanzFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingConnectFanzFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    return new OnBoardingConnectFanzFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingConnectFanzFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // This call may return a new presenter each time, depending on how presenterProvider is bound.
    BaseOnBoardingFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
