/*
 * Fills the injected fields of an already built NewGroupChatFragment from two providers: a build
 * environment and a presenter. injectMembers takes one value from each provider on every call. The
 * build environment is assigned through the base fragment's own static helper, and the presenter
 * is written straight into the fragment's field. Whether several fragments share one presenter
 * depends on how the presenter provider is scoped.
 */
package com.android.savvycom.mvp.ui.newGroupChat.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupChatFragment_MembersInjector implements MembersInjector<NewGroupChatFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider;

  public NewGroupChatFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewGroupChatFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider) {
    return new NewGroupChatFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
   }

  @Override
  public void injectMembers(NewGroupChatFragment instance) {
    // Base-class members are filled first through BaseFragment_MembersInjector, so that field
    // assignment stays in one place; this class's own presenter field is set second.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private. Being static, it lets a
   * component inject a single value without building this injector.
   */
  public static void injectPresenter(NewGroupChatFragment instance,
      NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
