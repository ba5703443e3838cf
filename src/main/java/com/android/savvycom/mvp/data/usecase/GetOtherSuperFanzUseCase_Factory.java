/*
 * Creates GetOtherSuperFanzUseCase instances for Dagger from one CommonRepository provider. The
 * provider is stored at construction and read only inside get(), which builds a new use case each
 * time it is called.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherSuperFanzUseCase_Factory implements Factory<GetOtherSuperFanzUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetOtherSuperFanzUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetOtherSuperFanzUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetOtherSuperFanzUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetOtherSuperFanzUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Skips the provider entirely. get() calls this once it has the repository in hand.
   */
  public static GetOtherSuperFanzUseCase newInstance(CommonRepository commonRepository) {
    return new GetOtherSuperFanzUseCase(commonRepository);
  }
}
