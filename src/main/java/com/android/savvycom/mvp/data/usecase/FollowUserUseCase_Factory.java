/*
 * Supplies FollowUserUseCase objects. get() asks the stored provider for a CommonRepository and
 * hands it to newInstance, which calls the constructor, so each request creates a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserUseCase_Factory implements Factory<FollowUserUseCase> {
  /**
   * Final and set once in the constructor; the factory holds no other state.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public FollowUserUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public FollowUserUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static FollowUserUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FollowUserUseCase_Factory(commonRepositoryProvider);
  }

  public static FollowUserUseCase newInstance(CommonRepository commonRepository) {
    return new FollowUserUseCase(commonRepository);
  }
}
