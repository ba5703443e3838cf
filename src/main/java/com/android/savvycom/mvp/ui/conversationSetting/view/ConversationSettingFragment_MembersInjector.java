/*
 * Fills the injected fields of a ConversationSettingFragment that already exists, rather than
 * building one. injectMembers first passes a build environment to the base-fragment injector, then
 * sets the fragment's own presenter field. Both inherited and own dependencies are therefore set
 * in one pass.
 */
package com.android.savvycom.mvp.ui.conversationSetting.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationSettingFragment_MembersInjector implements MembersInjector<ConversationSettingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ConversationSettingPresenter> presenterProvider;

  public ConversationSettingFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ConversationSettingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationSettingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ConversationSettingPresenter> presenterProvider) {
    return new ConversationSettingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  /**
   * The inherited member is filled before the presenter, so base-class state is in place before
   * the subclass's own field is set.
   */
  @Override
  public void injectMembers(ConversationSettingFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. Callers that
   * already hold a presenter can use this without a provider.
   */
  public static void injectPresenter(ConversationSettingFragment instance,
      ConversationSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
