/*
 * Supplies the chat-settings screen's ChatSettingInteractor binding to Dagger. get pulls a
 * ChatSettingInteractorImpl from the held provider and passes it, with the module instance, to the
 * module's provideInteractor. That method's return value is null-checked before it is handed back.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat;

import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor;
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSettingFragmentModule_ProvideInteractorFactory implements Factory<ChatSettingInteractor> {
  private final ChatSettingFragmentModule module;

  private final Provider<ChatSettingInteractorImpl> interactorProvider;

  public ChatSettingFragmentModule_ProvideInteractorFactory(ChatSettingFragmentModule module,
      Provider<ChatSettingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChatSettingInteractor get() {
    // Each call resolves interactorProvider first, so reuse of one implementation depends on that
    // provider, not on this class.
    return provideInteractor(module, interactorProvider.get());
  }

  public static ChatSettingFragmentModule_ProvideInteractorFactory create(
      ChatSettingFragmentModule module,
      Provider<ChatSettingInteractorImpl> interactorProvider) {
    return new ChatSettingFragmentModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static ChatSettingInteractor provideInteractor(ChatSettingFragmentModule module,
      ChatSettingInteractorImpl interactor) {
    // If the module's provideInteractor returns null, checkNotNull throws with the message below
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
