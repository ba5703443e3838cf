/*
 * Sets the two injected fields of a SignUpAutoSongFragment from javax.inject Providers.
 * injectMembers delegates the build environment to the base fragment's injector and only
 * afterwards assigns the SignUpAutoSongPresenter. Both providers are read on every call.
 */
package com.android.savvycom.mvp.ui.autoSong.signup;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpAutoSongFragment_MembersInjector implements MembersInjector<SignUpAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SignUpAutoSongPresenter> presenterProvider;

  public SignUpAutoSongFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SignUpAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SignUpAutoSongPresenter> presenterProvider) {
    return new SignUpAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpAutoSongFragment instance) {
    // The base-class field is filled first, so it is set before the presenter is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // The presenter comes from its provider at this point, so its own use cases are injected
    // before the fragment receives it when that provider is SignUpAutoSongPresenter_Factory.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpAutoSongFragment instance,
      SignUpAutoSongPresenter presenter) {
    // Direct field write with no null check; any previous presenter is replaced.
    instance.presenter = presenter;
  }
}
