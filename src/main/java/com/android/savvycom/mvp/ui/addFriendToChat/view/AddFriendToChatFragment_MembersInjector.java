/*
 * Fills the injectable fields of an existing AddFriendToChatFragment rather than creating one.
 * injectMembers first sets the build environment through the base-fragment injector, the same
 * helper the other fragment injectors use. It then sets the fragment's own presenter.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendToChatFragment_MembersInjector implements MembersInjector<AddFriendToChatFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<AddFriendToChatPresenter> mPresenterProvider;

  public AddFriendToChatFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<AddFriendToChatPresenter> mPresenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendToChatFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<AddFriendToChatPresenter> mPresenterProvider) {
    return new AddFriendToChatFragment_MembersInjector(buildEnvironmentProvider, mPresenterProvider);
  }

  /**
   * Both Providers are read on every call. Injecting the same fragment twice replaces both fields
   * with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(AddFriendToChatFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and visible to this package.
   */
  public static void injectMPresenter(AddFriendToChatFragment instance,
      AddFriendToChatPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
