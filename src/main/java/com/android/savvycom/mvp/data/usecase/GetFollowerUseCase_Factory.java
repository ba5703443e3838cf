/*
 * Produces GetFollowerUseCase objects by asking the stored provider for a CommonRepository each
 * time get() is called and wrapping it in a new use case via newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowerUseCase_Factory implements Factory<GetFollowerUseCase> {
  /**
   * Queried lazily in get(), never in the constructor.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetFollowerUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetFollowerUseCase get() {
    // Returns a new object per call; nothing is memoized.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetFollowerUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetFollowerUseCase_Factory(commonRepositoryProvider);
  }

  public static GetFollowerUseCase newInstance(CommonRepository commonRepository) {
    return new GetFollowerUseCase(commonRepository);
  }
}
