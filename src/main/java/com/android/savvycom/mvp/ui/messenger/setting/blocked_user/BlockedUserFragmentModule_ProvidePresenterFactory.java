/*
 * Supplies the blocked-user screen's BlockedUserPresenter binding to Dagger. get resolves a
 * BlockedUserPresenterImpl from the held provider and hands it, with the module, to the module's
 * providePresenter. The result is null-checked before it is returned.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user;

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenter;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedUserFragmentModule_ProvidePresenterFactory implements Factory<BlockedUserPresenter> {
  private final BlockedUserFragmentModule module;

  private final Provider<BlockedUserPresenterImpl> presenterProvider;

  public BlockedUserFragmentModule_ProvidePresenterFactory(BlockedUserFragmentModule module,
      Provider<BlockedUserPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlockedUserPresenter get() {
    // A new resolution of presenterProvider happens on every call; this class keeps no presenter
    // between calls.
    return providePresenter(module, presenterProvider.get());
  }

  public static BlockedUserFragmentModule_ProvidePresenterFactory create(
      BlockedUserFragmentModule module,
      Provider<BlockedUserPresenterImpl> presenterProvider) {
    return new BlockedUserFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BlockedUserPresenter providePresenter(BlockedUserFragmentModule module,
      BlockedUserPresenterImpl presenter) {
    // A null from the module's providePresenter makes checkNotNull throw with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
