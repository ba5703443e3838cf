/*
 * Builds BlockedUserOnSettingPresenter instances for Dagger: get creates a presenter with its
 * no-argument constructor and then sets its use case through the presenter's members injector, so
 * the object is complete before it is returned.
 */
package com.android.savvycom.mvp.ui.blockedUser;

import com.android.savvycom.mvp.data.usecase.BlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserOnSettingPresenter_Factory implements Factory<BlockedUserOnSettingPresenter> {
  private final Provider<BlockUseCase> blockUseCaseProvider;

  public BlockedUserOnSettingPresenter_Factory(Provider<BlockUseCase> blockUseCaseProvider) {
    this.blockUseCaseProvider = blockUseCaseProvider;
  }

  @Override
  public BlockedUserOnSettingPresenter get() {
    BlockedUserOnSettingPresenter instance = newInstance();
    // Field injection runs here rather than in newInstance, which hands back a presenter whose
    // blockUseCase is still unset.
    BlockedUserOnSettingPresenter_MembersInjector.injectBlockUseCase(instance, blockUseCaseProvider.get());
    return instance;
  }

  public static BlockedUserOnSettingPresenter_Factory create(
      Provider<BlockUseCase> blockUseCaseProvider) {
    return new BlockedUserOnSettingPresenter_Factory(blockUseCaseProvider);
  }

  public static BlockedUserOnSettingPresenter newInstance() {
    return new BlockedUserOnSettingPresenter();
  }
}
