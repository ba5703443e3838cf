/*
 * Builds MyPackageAutoSongPresenter objects. get() creates a presenter with the no-argument
 * constructor and then sets its CheckLoginAutoSongUseCase through the presenter's members
 * injector. The provider is asked on every get(), so each presenter gets whatever that provider
 * returns at that moment.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong;

import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPackageAutoSongPresenter_Factory implements Factory<MyPackageAutoSongPresenter> {
  private final Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider;

  public MyPackageAutoSongPresenter_Factory(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider) {
    this.checkLoginAutoSongUseCaseProvider = checkLoginAutoSongUseCaseProvider;
  }

  @Override
  public MyPackageAutoSongPresenter get() {
    MyPackageAutoSongPresenter instance = newInstance();
    // Injection happens only after construction, so the presenter's constructor cannot rely on
    // this use case being set by the factory.
    MyPackageAutoSongPresenter_MembersInjector.injectCheckLoginAutoSongUseCase(instance, checkLoginAutoSongUseCaseProvider.get());
    return instance;
  }

  public static MyPackageAutoSongPresenter_Factory create(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider) {
    return new MyPackageAutoSongPresenter_Factory(checkLoginAutoSongUseCaseProvider);
  }

  /**
   * Returns a presenter with nothing injected; a caller that uses this directly must set the use
   * case itself.
   */
  public static MyPackageAutoSongPresenter newInstance() {
    return new MyPackageAutoSongPresenter();
  }
}
