/*
 * Fills the injectable fields of an UpgradeLevelCreatorFragment2, which here means only the
 * BuildEnvironment its base fragment declares; the constructor and create just keep the provider
 * for later injectMembers calls.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeLevelCreatorFragment2_MembersInjector
    implements MembersInjector<UpgradeLevelCreatorFragment2> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public UpgradeLevelCreatorFragment2_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<UpgradeLevelCreatorFragment2> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new UpgradeLevelCreatorFragment2_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(UpgradeLevelCreatorFragment2 instance) {
    // The value is fetched from the provider on every call, not once at construction.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
