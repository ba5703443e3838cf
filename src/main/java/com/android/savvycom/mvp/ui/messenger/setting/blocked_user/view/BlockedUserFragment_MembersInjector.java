/*
 * Fills the injected fields of a BlockedUserFragment. injectMembers first sets the build
 * environment through the base fragment's injector, then assigns the presenter field directly.
 * Both values are pulled from their providers on every call, so injecting the same fragment twice
 * replaces both fields with freshly resolved values.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserFragment_MembersInjector implements MembersInjector<BlockedUserFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BlockedUserPresenter> presenterProvider;

  public BlockedUserFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BlockedUserPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlockedUserFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BlockedUserPresenter> presenterProvider) {
    return new BlockedUserFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlockedUserFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. presenter must therefore stay
   * non-private and visible from this package, or this assignment won't compile.
   */
  public static void injectPresenter(BlockedUserFragment instance, BlockedUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
