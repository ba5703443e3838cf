/*
 * Provides GetBankInfoUseCase instances by pulling a CommonRepository from the held provider on
 * every get() and passing it to newInstance, which invokes the use case constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankInfoUseCase_Factory implements Factory<GetBankInfoUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetBankInfoUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetBankInfoUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetBankInfoUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetBankInfoUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, with no provider lookup and no null
   * check.
   */
  public static GetBankInfoUseCase newInstance(CommonRepository commonRepository) {
    return new GetBankInfoUseCase(commonRepository);
  }
}
