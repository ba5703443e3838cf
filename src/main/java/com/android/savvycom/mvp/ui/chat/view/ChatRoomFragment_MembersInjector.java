/*
 * Fills ChatRoomFragment's injected fields for Dagger. injectMembers first sets the build
 * environment through BaseFragment_MembersInjector, then the presenter, then the AppApi, taking
 * each from its provider at that moment. The static inject methods assign the fields directly, so
 * mPresenter and appApi must stay visible to this package. These methods can also set a field
 * without a provider.
 */
package com.android.savvycom.mvp.ui.chat.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;
import com.android.savvycom.mvp.ui.chat.presenter.ChatMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>> mPresenterProvider;

  private final Provider<AppApi> appApiProvider;

  public ChatRoomFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>> mPresenterProvider,
      Provider<AppApi> appApiProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>> mPresenterProvider,
      Provider<AppApi> appApiProvider) {
    return new ChatRoomFragment_MembersInjector(buildEnvironmentProvider, mPresenterProvider, appApiProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // The presenter arrives typed as ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>, matching
    // the binding the chat module provides.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectMPresenter(
      ChatRoomFragment instance,
      ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> mPresenter) {
    // This is a plain assignment with no null check, so an injected null is stored as is.
    instance.mPresenter = mPresenter;
  }

  public static void injectAppApi(ChatRoomFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
