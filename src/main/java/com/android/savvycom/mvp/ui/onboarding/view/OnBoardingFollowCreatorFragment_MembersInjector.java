/*
 * Has the same shape as the connect-fragment injector. It sets an
 * OnBoardingFollowCreatorFragment's inherited build environment and onboarding presenter by
 * delegating to the base fragment and BaseOnBoardingFragment helpers, in that order. No field
 * declared on the subclass is set here. Both fragments draw their presenter from the same
 * OnBoardingPresenter type, so whether they share one instance is decided by how that binding is
 * scoped.
 */
package com.android.savvycom.mvp.ui.onboarding.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.base.BaseOnBoardingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.base.OnBoardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFollowCreatorFragment_MembersInjector implements MembersInjector<OnBoardingFollowCreatorFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<OnBoardingPresenter> presenterProvider;

  public OnBoardingFollowCreatorFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingFollowCreatorFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<OnBoardingPresenter> presenterProvider) {
    return new OnBoardingFollowCreatorFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFollowCreatorFragment instance) {
    // The build environment is fetched before the presenter, so any side effects of the Providers
    // run in that order.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    BaseOnBoardingFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
