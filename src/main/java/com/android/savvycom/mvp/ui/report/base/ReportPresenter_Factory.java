/*
 * Produces report presenters in two steps: the presenter is built with its no-argument
 * constructor, and then its report use case field is set.
 */
package com.android.savvycom.mvp.ui.report.base;

import com.android.savvycom.mvp.data.usecase.ReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportPresenter_Factory(Provider<ReportUseCase> reportUseCaseProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public ReportPresenter get() {
    // The use case is set after construction, so the ReportPresenter constructor cannot rely on
    // it. A presenter obtained from newInstance alone still has its use case unset.
    ReportPresenter instance = newInstance();
    ReportPresenter_MembersInjector.injectReportUseCase(instance, reportUseCaseProvider.get());
    return instance;
  }

  public static ReportPresenter_Factory create(Provider<ReportUseCase> reportUseCaseProvider) {
    return new ReportPresenter_Factory(reportUseCaseProvider);
  }

  public static ReportPresenter newInstance() {
    return new ReportPresenter();
  }
}
