/*
 * Writes the PackageAutoSongUseCase into an existing PlanAutoSongPresenter.
 * PlanAutoSongPresenter_Factory shares the static setter, so presenters built by the factory and
 * presenters injected later get the field set the same way.
 */
package com.android.savvycom.mvp.ui.autoSong.plan;

import com.android.savvycom.mvp.data.usecase.PackageAutoSongUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAutoSongPresenter_MembersInjector implements MembersInjector<PlanAutoSongPresenter> {
  private final Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider;

  public PlanAutoSongPresenter_MembersInjector(
      Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider) {
    this.packageAutoSongUseCaseProvider = packageAutoSongUseCaseProvider;
  }

  public static MembersInjector<PlanAutoSongPresenter> create(
      Provider<PackageAutoSongUseCase> packageAutoSongUseCaseProvider) {
    return new PlanAutoSongPresenter_MembersInjector(packageAutoSongUseCaseProvider);
  }

  @Override
  public void injectMembers(PlanAutoSongPresenter instance) {
    // Fetches from the provider on every call; the provider decides whether the use case is shared
    // or new.
    injectPackageAutoSongUseCase(instance, packageAutoSongUseCaseProvider.get());
  }

  public static void injectPackageAutoSongUseCase(PlanAutoSongPresenter instance,
      PackageAutoSongUseCase packageAutoSongUseCase) {
    // Overwrites the field without a check, including with null.
    instance.packageAutoSongUseCase = packageAutoSongUseCase;
  }
}
