/*
 * Supplies the chat-settings screen's ChatSettingPresenter binding to Dagger. get resolves a
 * ChatSettingPresenterImpl from the held provider and hands it, with the module, to the module's
 * providePresenter. The result is null-checked before it is returned.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat;

import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenter;
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSettingFragmentModule_ProvidePresenterFactory implements Factory<ChatSettingPresenter> {
  private final ChatSettingFragmentModule module;

  private final Provider<ChatSettingPresenterImpl> presenterProvider;

  public ChatSettingFragmentModule_ProvidePresenterFactory(ChatSettingFragmentModule module,
      Provider<ChatSettingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatSettingPresenter get() {
    // presenterProvider is resolved again on every call; this class keeps no presenter between
    // calls.
    return providePresenter(module, presenterProvider.get());
  }

  public static ChatSettingFragmentModule_ProvidePresenterFactory create(
      ChatSettingFragmentModule module,
      Provider<ChatSettingPresenterImpl> presenterProvider) {
    return new ChatSettingFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ChatSettingPresenter providePresenter(ChatSettingFragmentModule module,
      ChatSettingPresenterImpl presenter) {
    // A null from the module's providePresenter makes checkNotNull throw with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
