/*
 * Supplies GetEventByUserUseCase instances. get() resolves a CommonRepository from the provider
 * passed to the constructor or to create, and constructs a fresh use case through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventByUserUseCase_Factory implements Factory<GetEventByUserUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetEventByUserUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetEventByUserUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetEventByUserUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetEventByUserUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Static construction path that skips the provider, for callers that already hold a repository;
   * the repository is passed through unchanged.
   */
  public static GetEventByUserUseCase newInstance(CommonRepository commonRepository) {
    return new GetEventByUserUseCase(commonRepository);
  }
}
