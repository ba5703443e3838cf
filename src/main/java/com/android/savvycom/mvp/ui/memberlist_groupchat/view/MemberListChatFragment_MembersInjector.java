/*
 * Fills the injectable fields of a MemberListChatFragment. injectMembers takes a BuildEnvironment
 * and a presenter from the providers given at construction and assigns them to the fragment. The
 * base fragment's field goes through BaseFragment_MembersInjector before the fragment's own
 * presenter field is set, and the presenter is typed by its interface, MemberListChatMVPPresenter.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListChatFragment_MembersInjector implements MembersInjector<MemberListChatFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * The presenter is requested by interface type with fixed MemberListChatMVPView and
   * MemberListChatMVPInteractor arguments, which must match the type bound for it in the
   * component.
   */
  private final Provider<MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider;

  public MemberListChatFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberListChatFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>> presenterProvider) {
    return new MemberListChatFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MemberListChatFragment instance) {
    // Sets the base-class field first, then the subclass field. Each provider is queried once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemberListChatFragment instance,
      MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor> presenter) {
    // Direct field assignment, so the presenter field must be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
