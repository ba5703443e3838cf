/*
 * Exposes the module's provideProfileInteractor$app_release method to Dagger as a Factory of
 * NewGroupChatMVPInteractor. get() resolves a NewGroupChatInteractor from its provider and passes
 * it, with the stored module, to the static method. That method calls the module and rejects a
 * null result.
 */
package com.android.savvycom.mvp.ui.newGroupChat;

import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory implements Factory<NewGroupChatMVPInteractor> {
  private final NewGroupChatFragmentModule module;

  private final Provider<NewGroupChatInteractor> interactorProvider;

  public NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory(
      NewGroupChatFragmentModule module, Provider<NewGroupChatInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewGroupChatMVPInteractor get() {
    // The module is held as a plain object rather than through a provider, so every call goes to
    // the same module instance.
    return provideProfileInteractor$app_release(module, interactorProvider.get());
  }

  public static NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory create(
      NewGroupChatFragmentModule module, Provider<NewGroupChatInteractor> interactorProvider) {
    return new NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Preconditions.checkNotNull throws with the given message if the module returns null, so get()
   * never hands back null from this binding.
   */
  public static NewGroupChatMVPInteractor provideProfileInteractor$app_release(
      NewGroupChatFragmentModule instance, NewGroupChatInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideProfileInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
