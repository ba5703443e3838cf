/*
 * Creates GetFollowingUseCase instances for Dagger. The constructor keeps a CommonRepository
 * provider, get() resolves it and calls newInstance, and newInstance invokes the use case
 * constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowingUseCase_Factory implements Factory<GetFollowingUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetFollowingUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetFollowingUseCase get() {
    // Every call builds a new use case; whether repositories are shared depends only on the
    // provider's binding.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetFollowingUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetFollowingUseCase_Factory(commonRepositoryProvider);
  }

  public static GetFollowingUseCase newInstance(CommonRepository commonRepository) {
    return new GetFollowingUseCase(commonRepository);
  }
}
