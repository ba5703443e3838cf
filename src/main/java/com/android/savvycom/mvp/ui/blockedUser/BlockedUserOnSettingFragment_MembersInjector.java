/*
 * Fills the injectable fields of a BlockedUserOnSettingFragment from two Dagger providers: the
 * build environment declared on its base fragment and the presenter declared on the fragment
 * itself. Each injectMembers call asks both providers anew, so whether fragments share these
 * objects depends on how the providers are scoped.
 */
package com.android.savvycom.mvp.ui.blockedUser;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserOnSettingFragment_MembersInjector implements MembersInjector<BlockedUserOnSettingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BlockedUserOnSettingPresenter> presenterProvider;

  public BlockedUserOnSettingFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BlockedUserOnSettingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlockedUserOnSettingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BlockedUserOnSettingPresenter> presenterProvider) {
    return new BlockedUserOnSettingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlockedUserOnSettingFragment instance) {
    // The base-class field is set through the base fragment's own static injector before the
    // subclass field, so superclass members are filled first.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BlockedUserOnSettingFragment instance,
      BlockedUserOnSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
