/*
 * Sets the blockUseCase field of a BlockedUserOnSettingPresenter from a provider. The instance
 * method pulls a value on each call, while the static injectBlockUseCase lets callers such as the
 * presenter factory assign a value they already hold.
 */
package com.android.savvycom.mvp.ui.blockedUser;

import com.android.savvycom.mvp.data.usecase.BlockUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserOnSettingPresenter_MembersInjector implements MembersInjector<BlockedUserOnSettingPresenter> {
  private final Provider<BlockUseCase> blockUseCaseProvider;

  public BlockedUserOnSettingPresenter_MembersInjector(
      Provider<BlockUseCase> blockUseCaseProvider) {
    this.blockUseCaseProvider = blockUseCaseProvider;
  }

  public static MembersInjector<BlockedUserOnSettingPresenter> create(
      Provider<BlockUseCase> blockUseCaseProvider) {
    return new BlockedUserOnSettingPresenter_MembersInjector(blockUseCaseProvider);
  }

  @Override
  public void injectMembers(BlockedUserOnSettingPresenter instance) {
    injectBlockUseCase(instance, blockUseCaseProvider.get());
  }

  public static void injectBlockUseCase(BlockedUserOnSettingPresenter instance,
      BlockUseCase blockUseCase) {
    // This is a direct field assignment, so the field must stay visible to this package; making it
    // private would stop this code from compiling.
    instance.blockUseCase = blockUseCase;
  }
}
