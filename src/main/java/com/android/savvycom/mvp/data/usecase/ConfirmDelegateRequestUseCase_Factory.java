/*
 * Builds ConfirmDelegateRequestUseCase objects for Dagger injection. get() resolves one
 * CommonRepository from the held provider and passes it to newInstance, which calls the use case
 * constructor, so repeated get() calls give distinct use cases.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmDelegateRequestUseCase_Factory implements Factory<ConfirmDelegateRequestUseCase> {
  /**
   * A provider is kept rather than a resolved repository, so the lookup is deferred until get().
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ConfirmDelegateRequestUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ConfirmDelegateRequestUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static ConfirmDelegateRequestUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ConfirmDelegateRequestUseCase_Factory(commonRepositoryProvider);
  }

  public static ConfirmDelegateRequestUseCase newInstance(CommonRepository commonRepository) {
    return new ConfirmDelegateRequestUseCase(commonRepository);
  }
}
