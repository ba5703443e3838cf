/*
 * Injects the report base fragment by setting the build environment through the general base
 * fragment injector and then the report presenter through its own static injectPresenter. The
 * post-report and user-report injectors call that same static setter, so all three fragment types
 * get their presenter assigned the same way.
 */
package com.android.savvycom.mvp.ui.report.base;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReportFragment_MembersInjector implements MembersInjector<BaseReportFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ReportPresenter> presenterProvider;

  public BaseReportFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseReportFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    return new BaseReportFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseReportFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment with no check, so passing null leaves the fragment without a
   * presenter. The presenter field must be visible to this package.
   */
  public static void injectPresenter(BaseReportFragment instance, ReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
