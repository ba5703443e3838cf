/*
 * Exposes AddFriendToChatInteractor by passing the AddFriendToChatInteractorImpl from
 * interactorProvider to AddFriendToChatFragmentModule.provideTemplateInteractor. That method
 * returns the interface type. get() fetches an impl from the provider on each call and forwards to
 * the static helper, which adds the null check. Whether the impl is a fresh object depends on the
 * provider's scope.
 */
package com.android.savvycom.mvp.ui.addFriendToChat;

import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor;
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory implements Factory<AddFriendToChatInteractor> {
  private final AddFriendToChatFragmentModule module;

  private final Provider<AddFriendToChatInteractorImpl> interactorProvider;

  public AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory(
      AddFriendToChatFragmentModule module,
      Provider<AddFriendToChatInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddFriendToChatInteractor get() {
    return provideTemplateInteractor(module, interactorProvider.get());
  }

  public static AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory create(
      AddFriendToChatFragmentModule module,
      Provider<AddFriendToChatInteractorImpl> interactorProvider) {
    return new AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory(module, interactorProvider);
  }

  public static AddFriendToChatInteractor provideTemplateInteractor(
      AddFriendToChatFragmentModule module,
      AddFriendToChatInteractorImpl impl) {
    // The module receives the concrete impl and must hand back a non-null
    // AddFriendToChatInteractor. Otherwise this throws a NullPointerException before any injection
    // target sees the value.
    return Preconditions.checkNotNull(
        module.provideTemplateInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
