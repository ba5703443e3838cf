/*
 * Sets the report use case on a report presenter that already exists. injectMembers takes the
 * value from the held provider, while the static injectReportUseCase takes a value from the
 * caller. The presenter factory also calls injectReportUseCase right after construction.
 */
package com.android.savvycom.mvp.ui.report.base;

import com.android.savvycom.mvp.data.usecase.ReportUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportPresenter_MembersInjector(Provider<ReportUseCase> reportUseCaseProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new ReportPresenter_MembersInjector(reportUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    injectReportUseCase(instance, reportUseCaseProvider.get());
  }

  /**
   * Overwrites any use case the presenter already held and does not check for null.
   */
  public static void injectReportUseCase(ReportPresenter instance,
      ReportUseCase reportUseCase) {
    instance.reportUseCase = reportUseCase;
  }
}
