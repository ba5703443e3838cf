/*
 * Injects a PlanAutoSongFragment's dependencies in place. The build environment is written through
 * the base fragment's injector, then a PlanAutoSongPresenter is taken from its provider and stored
 * in the fragment's presenter field.
 */
package com.android.savvycom.mvp.ui.autoSong.plan;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAutoSongFragment_MembersInjector implements MembersInjector<PlanAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PlanAutoSongPresenter> presenterProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public PlanAutoSongFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PlanAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PlanAutoSongPresenter> presenterProvider) {
    return new PlanAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanAutoSongFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Runs after the build environment is set, and asks the provider afresh on each call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlanAutoSongFragment instance,
      PlanAutoSongPresenter presenter) {
    // Being static, this can set the field without an injector instance. There is no null check,
    // so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
