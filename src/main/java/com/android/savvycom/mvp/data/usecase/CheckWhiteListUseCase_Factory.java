/*
 * Supplies CheckWhiteListUseCase instances, each built around a CommonRepository taken from the
 * stored provider at the moment get() is called. create and the constructor only keep the
 * provider.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWhiteListUseCase_Factory implements Factory<CheckWhiteListUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CheckWhiteListUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CheckWhiteListUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static CheckWhiteListUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CheckWhiteListUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Constructs the use case from an already resolved repository, skipping the provider step that
   * get() performs.
   */
  public static CheckWhiteListUseCase newInstance(CommonRepository commonRepository) {
    return new CheckWhiteListUseCase(commonRepository);
  }
}
