/*
 * Fills a SettingFragment's injected fields from two providers: injectMembers resolves a
 * BuildEnvironment and hands it to the base fragment's injector, then resolves a SettingPresenter
 * and writes it straight into the fragment's presenter field.
 */
package com.android.savvycom.mvp.ui.setting.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SettingPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The base-class field is set first, then the subclass field. The fragment is only fully
    // populated after both lines run, so nothing should read presenter before injectMembers
    // returns.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without building an injector. It is a plain field
   * write with no null check.
   */
  public static void injectPresenter(SettingFragment instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
