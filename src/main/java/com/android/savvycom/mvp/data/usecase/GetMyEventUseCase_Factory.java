/*
 * Supplies GetMyEventUseCase objects through Dagger's Factory interface, built around a single
 * CommonRepository provider. Each get() asks the provider for a repository and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyEventUseCase_Factory implements Factory<GetMyEventUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetMyEventUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetMyEventUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. Both only store the provider without calling it, so no
   * repository is looked up until get().
   */
  public static GetMyEventUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetMyEventUseCase_Factory(commonRepositoryProvider);
  }

  public static GetMyEventUseCase newInstance(CommonRepository commonRepository) {
    return new GetMyEventUseCase(commonRepository);
  }
}
