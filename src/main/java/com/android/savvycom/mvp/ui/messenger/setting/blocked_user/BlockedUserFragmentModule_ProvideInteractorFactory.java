/*
 * Supplies the blocked-user screen's BlockedUserInteractor binding to Dagger. get pulls a
 * BlockedUserInteractorImpl from the held provider and passes it, with the module instance, to the
 * module's provideInteractor. That method's return value is null-checked before it is handed to
 * the caller.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user;

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedUserFragmentModule_ProvideInteractorFactory implements Factory<BlockedUserInteractor> {
  private final BlockedUserFragmentModule module;

  private final Provider<BlockedUserInteractorImpl> interactorProvider;

  public BlockedUserFragmentModule_ProvideInteractorFactory(BlockedUserFragmentModule module,
      Provider<BlockedUserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BlockedUserInteractor get() {
    // Each call asks interactorProvider for an instance first, so whether one implementation is
    // reused depends on that provider, not on this class.
    return provideInteractor(module, interactorProvider.get());
  }

  public static BlockedUserFragmentModule_ProvideInteractorFactory create(
      BlockedUserFragmentModule module,
      Provider<BlockedUserInteractorImpl> interactorProvider) {
    return new BlockedUserFragmentModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static BlockedUserInteractor provideInteractor(BlockedUserFragmentModule module,
      BlockedUserInteractorImpl interactor) {
    // If the module's provideInteractor returns null, checkNotNull throws with the message below
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
