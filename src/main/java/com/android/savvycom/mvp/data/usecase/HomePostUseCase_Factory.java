/*
 * Produces HomePostUseCase objects under Dagger's Factory interface from a stored CommonRepository
 * provider. get() reads the provider and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePostUseCase_Factory implements Factory<HomePostUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public HomePostUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public HomePostUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor that stores the provider without calling it.
   */
  public static HomePostUseCase_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new HomePostUseCase_Factory(commonRepositoryProvider);
  }

  public static HomePostUseCase newInstance(CommonRepository commonRepository) {
    return new HomePostUseCase(commonRepository);
  }
}
