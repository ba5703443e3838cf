/*
 * Injects a BaseTabFragment, whose only injected value here is the BuildEnvironment inherited from
 * BaseFragment. Instead of a setter of its own, injectMembers delegates to
 * BaseFragment_MembersInjector's static helper, which compiles only because BaseTabFragment is a
 * BaseFragment subtype.
 */
package com.android.savvycom.mvp.ui.base.view;

import com.android.savvycom.mvp.data.BuildEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabFragment_MembersInjector implements MembersInjector<BaseTabFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public BaseTabFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<BaseTabFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new BaseTabFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(BaseTabFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
