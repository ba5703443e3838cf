/*
 * Fills the injectable fields of an existing AboutAutoSongFragment. The build environment from the
 * base fragment is set first, through BaseFragment_MembersInjector, followed by the fragment's
 * presenter. The fragment itself is created elsewhere, and this class only assigns fields.
 */
package com.android.savvycom.mvp.ui.autoSong.about;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAutoSongFragment_MembersInjector implements MembersInjector<AboutAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<AboutAutoSongPresenter> presenterProvider;

  public AboutAutoSongFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<AboutAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<AboutAutoSongPresenter> presenterProvider) {
    return new AboutAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutAutoSongFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field without any check, so a null from the caller is stored as is. The presenter
   * field must be visible to this package for the direct write to compile.
   */
  public static void injectPresenter(AboutAutoSongFragment instance,
      AboutAutoSongPresenter presenter) {
    instance.presenter = presenter;
  }
}
