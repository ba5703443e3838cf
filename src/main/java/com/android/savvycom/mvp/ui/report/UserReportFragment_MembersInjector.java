/*
 * Injects a user-report fragment using only setters from its base-class injectors. The general
 * base fragment injector receives the build environment, and the report base injector receives the
 * presenter. Because nothing specific to the user-report fragment is set, any new field declared
 * on it needs its own injection step.
 */
package com.android.savvycom.mvp.ui.report;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportFragment_MembersInjector implements MembersInjector<UserReportFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ReportPresenter> presenterProvider;

  public UserReportFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserReportFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    return new UserReportFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Goes through BaseReportFragment_MembersInjector.injectPresenter, the same setter the
    // post-report injector uses. A new presenter value is requested from the provider every time
    // injectMembers runs.
    BaseReportFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
