/*
 * Sets the CheckLoginAutoSongUseCase field on an already built MyPackageAutoSongPresenter.
 * injectMembers fetches a value from the provider on each call and passes it to the static setter.
 * MyPackageAutoSongPresenter_Factory calls that same setter right after construction, so both
 * paths write the field the same way.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong;

import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackageAutoSongPresenter_MembersInjector implements MembersInjector<MyPackageAutoSongPresenter> {
  private final Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider;

  public MyPackageAutoSongPresenter_MembersInjector(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider) {
    this.checkLoginAutoSongUseCaseProvider = checkLoginAutoSongUseCaseProvider;
  }

  public static MembersInjector<MyPackageAutoSongPresenter> create(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider) {
    return new MyPackageAutoSongPresenter_MembersInjector(checkLoginAutoSongUseCaseProvider);
  }

  @Override
  public void injectMembers(MyPackageAutoSongPresenter instance) {
    // Calling this twice on one presenter asks the provider again and may replace the use case
    // with a different object.
    injectCheckLoginAutoSongUseCase(instance, checkLoginAutoSongUseCaseProvider.get());
  }

  public static void injectCheckLoginAutoSongUseCase(MyPackageAutoSongPresenter instance,
      CheckLoginAutoSongUseCase checkLoginAutoSongUseCase) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.checkLoginAutoSongUseCase = checkLoginAutoSongUseCase;
  }
}
