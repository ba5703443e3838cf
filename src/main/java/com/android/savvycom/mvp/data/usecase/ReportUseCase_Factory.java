/*
 * Supplies ReportUseCase objects to Dagger from a single CommonRepository provider; create() wraps
 * a provider in a factory and newInstance() skips providers entirely.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ReportUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    // Calls the provider on every get(), so each call yields a new use case; whether the
    // repository inside is shared depends on how CommonRepository is scoped.
    return new ReportUseCase(commonRepositoryProvider.get());
  }

  public static ReportUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ReportUseCase_Factory(commonRepositoryProvider);
  }

  public static ReportUseCase newInstance(CommonRepository commonRepository) {
    return new ReportUseCase(commonRepository);
  }
}
