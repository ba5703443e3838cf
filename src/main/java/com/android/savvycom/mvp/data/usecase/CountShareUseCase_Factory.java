/*
 * Supplies CountShareUseCase instances by resolving a CommonRepository from the stored provider on
 * each get() call and passing it to newInstance, which invokes the constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountShareUseCase_Factory implements Factory<CountShareUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CountShareUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CountShareUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor: the provider is stored and not yet queried.
   */
  public static CountShareUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CountShareUseCase_Factory(commonRepositoryProvider);
  }

  public static CountShareUseCase newInstance(CommonRepository commonRepository) {
    return new CountShareUseCase(commonRepository);
  }
}
