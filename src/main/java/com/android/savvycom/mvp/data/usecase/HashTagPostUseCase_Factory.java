/*
 * Makes HashTagPostUseCase instances for Dagger, with one CommonRepository provider as its only
 * state. Each get() asks the provider for a repository and builds a new use case through
 * newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagPostUseCase_Factory implements Factory<HashTagPostUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public HashTagPostUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public HashTagPostUseCase get() {
    // The provider is called on every invocation, not just once, because the field holds the
    // provider rather than a repository.
    return newInstance(commonRepositoryProvider.get());
  }

  public static HashTagPostUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new HashTagPostUseCase_Factory(commonRepositoryProvider);
  }

  public static HashTagPostUseCase newInstance(CommonRepository commonRepository) {
    return new HashTagPostUseCase(commonRepository);
  }
}
