/*
 * Exposes AddFriendToChatPresenter by passing the AddFriendToChatPresenterImpl from
 * presenterProvider to AddFriendToChatFragmentModule.provideTemplatePresenter. That method returns
 * the interface type. get() resolves the impl on each call and defers to the static helper for the
 * module call and the null check. Whether the presenter instance is shared depends on how
 * presenterProvider is scoped.
 */
package com.android.savvycom.mvp.ui.addFriendToChat;

import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory implements Factory<AddFriendToChatPresenter> {
  private final AddFriendToChatFragmentModule module;

  private final Provider<AddFriendToChatPresenterImpl> presenterProvider;

  public AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory(
      AddFriendToChatFragmentModule module,
      Provider<AddFriendToChatPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddFriendToChatPresenter get() {
    return provideTemplatePresenter(module, presenterProvider.get());
  }

  public static AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory create(
      AddFriendToChatFragmentModule module,
      Provider<AddFriendToChatPresenterImpl> presenterProvider) {
    return new AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  public static AddFriendToChatPresenter provideTemplatePresenter(
      AddFriendToChatFragmentModule module,
      AddFriendToChatPresenterImpl impl) {
    // If the module returns null, this throws a NullPointerException with the message shown, so no
    // null presenter reaches a consumer.
    return Preconditions.checkNotNull(
        module.provideTemplatePresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
