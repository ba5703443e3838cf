/*
 * Supplies PlanAutoSongPresenter objects. get() constructs one through newInstance and then writes
 * its PackageAutoSongUseCase through the presenter's members injector, reading the provider once
 * per presenter.
 */
package com.android.savvycom.mvp.ui.autoSong.plan;

import com.android.savvycom.mvp.data.usecase.PackageAutoSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanAutoSongPresenter_Factory implements Factory<PlanAutoSongPresenter> {
  private final Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider;

  public PlanAutoSongPresenter_Factory(
      Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider) {
    this.packageAutoSongUseCaseProvider = packageAutoSongUseCaseProvider;
  }

  @Override
  public PlanAutoSongPresenter get() {
    // Construction and injection are separate steps, so the use case is not set by this factory
    // while the presenter's constructor runs.
    PlanAutoSongPresenter instance = newInstance();
    PlanAutoSongPresenter_MembersInjector.injectPackageAutoSongUseCase(instance, packageAutoSongUseCaseProvider.get());
    return instance;
  }

  public static PlanAutoSongPresenter_Factory create(
      Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider) {
    // Each create call wraps the given provider in a new factory; it does not reuse one.
    return new PlanAutoSongPresenter_Factory(packageAutoSongUseCaseProvider);
  }

  public static PlanAutoSongPresenter newInstance() {
    // Returns a presenter that has not been injected.
    return new PlanAutoSongPresenter();
  }
}
