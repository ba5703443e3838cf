/*
 * Creates CreatorTierUseCase objects for injection. The factory keeps a CommonRepository provider
 * and, each time get() runs, resolves a repository and builds a new use case from it through
 * newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorTierUseCase_Factory implements Factory<CreatorTierUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CreatorTierUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CreatorTierUseCase get() {
    // The repository lookup happens before construction, so if the provider throws, no use case is
    // created.
    return newInstance(commonRepositoryProvider.get());
  }

  public static CreatorTierUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CreatorTierUseCase_Factory(commonRepositoryProvider);
  }

  public static CreatorTierUseCase newInstance(CommonRepository commonRepository) {
    return new CreatorTierUseCase(commonRepository);
  }
}
