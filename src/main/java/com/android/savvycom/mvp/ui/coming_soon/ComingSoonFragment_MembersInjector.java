/*
 * Injects a ComingSoonFragment by setting only the BuildEnvironment declared on its BaseFragment
 * parent. injectMembers reads the provider once per fragment and passes the value to
 * BaseFragment_MembersInjector's static setter.
 */
package com.android.savvycom.mvp.ui.coming_soon;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComingSoonFragment_MembersInjector
    implements MembersInjector<ComingSoonFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public ComingSoonFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<ComingSoonFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new ComingSoonFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(ComingSoonFragment instance) {
    // A new get on each call means each fragment receives whatever the provider yields at that
    // moment, either shared or new according to its binding.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
