/*
 * Injects an OnBoardingWelcomeChatFragment by passing it to the base fragment's injector. The
 * fragment receives a BuildEnvironment taken from the held provider each time injectMembers runs.
 * No field declared on the fragment class itself is set here.
 */
package com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingWelcomeChatFragment_MembersInjector implements MembersInjector<OnBoardingWelcomeChatFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public OnBoardingWelcomeChatFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<OnBoardingWelcomeChatFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new OnBoardingWelcomeChatFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(OnBoardingWelcomeChatFragment instance) {
    // The provider is queried on every call. Whether separate fragments share one BuildEnvironment
    // therefore depends on how that binding is scoped in the graph.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
