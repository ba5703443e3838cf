/*
 * Creates GetVipFansUseCase objects for Dagger from one CommonRepository provider. Each get() call
 * asks the provider for a repository and builds a new use case with it through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVipFansUseCase_Factory implements Factory<GetVipFansUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetVipFansUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetVipFansUseCase get() {
    // This class keeps no reference to the instance it returns, so each call hands out a separate
    // object.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetVipFansUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetVipFansUseCase_Factory(commonRepositoryProvider);
  }

  public static GetVipFansUseCase newInstance(CommonRepository commonRepository) {
    return new GetVipFansUseCase(commonRepository);
  }
}
