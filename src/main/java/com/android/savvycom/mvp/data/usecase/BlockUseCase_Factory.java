/*
 * Creates BlockUseCase objects. get() fetches a CommonRepository from the stored provider and
 * passes it to newInstance, which calls the constructor, so every get() returns a fresh use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUseCase_Factory implements Factory<BlockUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public BlockUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BlockUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static BlockUseCase_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new BlockUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Takes the repository directly, so callers that already hold one skip the provider lookup.
   */
  public static BlockUseCase newInstance(CommonRepository commonRepository) {
    return new BlockUseCase(commonRepository);
  }
}
