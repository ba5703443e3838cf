/*
 * Fills the injectable fields of a ChatSettingFragment. injectMembers first sets the build
 * environment through the base fragment's injector, then stores a presenter in the fragment's
 * presenter field. Both values are pulled from providers at injection time, not when the injector
 * is created.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSettingFragment_MembersInjector implements MembersInjector<ChatSettingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ChatSettingPresenter> presenterProvider;

  public ChatSettingFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ChatSettingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSettingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ChatSettingPresenter> presenterProvider) {
    return new ChatSettingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatSettingFragment instance) {
    // The inherited build environment field is set before the fragment's own presenter is
    // assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be reachable from this package. No null check is
   * made on the value.
   */
  public static void injectPresenter(ChatSettingFragment instance,
      ChatSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
