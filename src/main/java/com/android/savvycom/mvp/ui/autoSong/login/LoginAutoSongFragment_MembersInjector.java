/*
 * Assigns the injectable fields of an already created LoginAutoSongFragment. The base fragment's
 * build environment is set through BaseFragment_MembersInjector, then the fragment's
 * LoginAutoSongPresenter.
 */
package com.android.savvycom.mvp.ui.autoSong.login;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAutoSongFragment_MembersInjector implements MembersInjector<LoginAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<LoginAutoSongPresenter> presenterProvider;

  public LoginAutoSongFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<LoginAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<LoginAutoSongPresenter> presenterProvider) {
    return new LoginAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  /**
   * The base-class field is set before the presenter. Each Provider is asked once per call, so
   * reinjection overwrites both fields.
   */
  @Override
  public void injectMembers(LoginAutoSongFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so component code can set the presenter on a fragment without holding this injector.
   * The field must be visible to this package.
   */
  public static void injectPresenter(LoginAutoSongFragment instance,
      LoginAutoSongPresenter presenter) {
    instance.presenter = presenter;
  }
}
