/*
 * Supplies the MemberListChatMVPPresenter binding, typed over MemberListChatMVPView and
 * MemberListChatMVPInteractor, by passing a concrete MemberListChatPresenter from its provider
 * into the module's provideMemberListChatPresenter$app_release method. get pulls the presenter,
 * and the static helper calls the module and checks the result for null. The module is held for
 * the factory's whole lifetime.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat;

import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatMVPPresenter;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatPresenter;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory implements Factory<MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> {
  private final MemberListChatFragmentModule module;

  /**
   * Provider of the concrete presenter, using the same type arguments as the interface that is
   * returned, so its value matches the module method's parameter type exactly.
   */
  private final Provider<MemberListChatPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider;

  public MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory(
      MemberListChatFragmentModule module,
      Provider<MemberListChatPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor> get() {
    // Each get asks presenterProvider again. Whether this yields a new presenter each time depends
    // on how that provider is scoped.
    return provideMemberListChatPresenter$app_release(module, presenterProvider.get());
  }

  public static MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory create(
      MemberListChatFragmentModule module,
      Provider<MemberListChatPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider) {
    return new MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor> provideMemberListChatPresenter$app_release(
      MemberListChatFragmentModule instance,
      MemberListChatPresenter<MemberListChatMVPView, MemberListChatMVPInteractor> presenter) {
    // A null from the module method makes checkNotNull throw NullPointerException carrying this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideMemberListChatPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
