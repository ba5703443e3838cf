/*
 * Injects only the build environment, the field from the base fragment, into an existing
 * IntroduceAutoSongFragment. This injector sets no fields of the fragment's own class, so it holds
 * no presenter Provider.
 */
package com.android.savvycom.mvp.ui.autoSong.introduce;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceAutoSongFragment_MembersInjector implements MembersInjector<IntroduceAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public IntroduceAutoSongFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<IntroduceAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new IntroduceAutoSongFragment_MembersInjector(buildEnvironmentProvider);
  }

  /**
   * Delegates to the base-fragment helper so the base field is set the same way as in the other
   * fragment injectors.
   */
  @Override
  public void injectMembers(IntroduceAutoSongFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
