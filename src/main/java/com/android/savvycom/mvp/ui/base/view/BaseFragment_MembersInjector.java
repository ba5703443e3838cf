/*
 * Writes the BuildEnvironment into a BaseFragment field, taking it from the provider when
 * injectMembers runs.
 */
package com.android.savvycom.mvp.ui.base.view;

import com.android.savvycom.mvp.data.BuildEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public BaseFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new BaseFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }

  /**
   * Also called by the BalanceFragment and BaseTabFragment injectors, so the base field is filled
   * the same way whichever concrete fragment is injected.
   */
  public static void injectBuildEnvironment(BaseFragment instance,
      BuildEnvironment buildEnvironment) {
    instance.buildEnvironment = buildEnvironment;
  }
}
