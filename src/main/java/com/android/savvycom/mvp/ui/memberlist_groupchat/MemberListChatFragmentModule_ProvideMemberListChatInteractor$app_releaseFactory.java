/*
 * Supplies the MemberListChatMVPInteractor binding by handing a MemberListChatInteractor from its
 * provider to the module's provideMemberListChatInteractor$app_release method. The module instance
 * is fixed at construction. get pulls an interactor from the provider on every call and routes it
 * through the static helper, which rejects a null result.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat;

import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory implements Factory<MemberListChatMVPInteractor> {
  private final MemberListChatFragmentModule module;

  private final Provider<MemberListChatInteractor> interactorProvider;

  public MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory(
      MemberListChatFragmentModule module,
      Provider<MemberListChatInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MemberListChatMVPInteractor get() {
    // Calls interactorProvider.get() once per get(). Whether the same interactor is reused depends
    // on that provider's scope.
    return provideMemberListChatInteractor$app_release(module, interactorProvider.get());
  }

  public static MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory create(
      MemberListChatFragmentModule module, Provider<MemberListChatInteractor> interactorProvider) {
    return new MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static MemberListChatMVPInteractor provideMemberListChatInteractor$app_release(
      MemberListChatFragmentModule instance, MemberListChatInteractor interactor) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, so callers never receive a null interactor.
    return Preconditions.checkNotNull(instance.provideMemberListChatInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
