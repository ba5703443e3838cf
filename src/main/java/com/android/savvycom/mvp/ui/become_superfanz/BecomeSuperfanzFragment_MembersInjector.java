/*
 * Injects a BecomeSuperfanzFragment, whose only member set here is the build environment, written
 * through the BaseFragment injector's static helper.
 */
package com.android.savvycom.mvp.ui.become_superfanz;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeSuperfanzFragment_MembersInjector implements MembersInjector<BecomeSuperfanzFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public BecomeSuperfanzFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<BecomeSuperfanzFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new BecomeSuperfanzFragment_MembersInjector(buildEnvironmentProvider);
  }

  /**
   * Each call requests one BuildEnvironment from the provider. The actual write is done by
   * BaseFragment_MembersInjector.injectBuildEnvironment, and this class adds no members of its
   * own.
   */
  @Override
  public void injectMembers(BecomeSuperfanzFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
