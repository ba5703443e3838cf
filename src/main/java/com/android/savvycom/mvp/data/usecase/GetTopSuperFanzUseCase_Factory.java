/*
 * Provides GetTopSuperFanzUseCase instances through Dagger's Factory interface from a single
 * CommonRepository provider. The provider is kept in a final field and read only when get() runs,
 * and each run builds a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopSuperFanzUseCase_Factory implements Factory<GetTopSuperFanzUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetTopSuperFanzUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetTopSuperFanzUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetTopSuperFanzUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetTopSuperFanzUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Takes the repository directly, so it works without any provider, for example when wiring
   * objects by hand.
   */
  public static GetTopSuperFanzUseCase newInstance(CommonRepository commonRepository) {
    return new GetTopSuperFanzUseCase(commonRepository);
  }
}
