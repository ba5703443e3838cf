/*
 * Injects a post-report fragment by filling only fields declared on its base classes. The build
 * environment goes through the general base fragment injector, and the report presenter goes
 * through the report base fragment injector. No injection of its own is declared here, so a field
 * added to the post-report fragment itself would not be set by this class.
 */
package com.android.savvycom.mvp.ui.report;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReportFragment_MembersInjector implements MembersInjector<PostReportFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ReportPresenter> presenterProvider;

  public PostReportFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostReportFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReportPresenter> presenterProvider) {
    return new PostReportFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PostReportFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Reuses the report base injector's static setter, so post reports share their
    // presenter-wiring path with user reports. A ReportPresenter is read from the provider on each
    // call.
    BaseReportFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
