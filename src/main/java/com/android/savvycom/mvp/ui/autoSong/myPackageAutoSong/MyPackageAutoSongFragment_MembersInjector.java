/*
 * Fills the injected fields of an existing MyPackageAutoSongFragment from two javax.inject
 * Providers, following Dagger's MembersInjector contract. Each injectMembers call reads both
 * providers once and sets the build environment before the presenter.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackageAutoSongFragment_MembersInjector implements MembersInjector<MyPackageAutoSongFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<MyPackageAutoSongPresenter> presenterProvider;

  public MyPackageAutoSongFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<MyPackageAutoSongPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPackageAutoSongFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<MyPackageAutoSongPresenter> presenterProvider) {
    return new MyPackageAutoSongFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyPackageAutoSongFragment instance) {
    // The build environment field is set through the base fragment's injector rather than here. It
    // runs first, so the base field is already filled when the presenter is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPackageAutoSongFragment instance,
      MyPackageAutoSongPresenter presenter) {
    // Writes the fragment's presenter field directly and replaces any earlier value. Being static,
    // it can be called with a ready presenter and no injector instance.
    instance.presenter = presenter;
  }
}
