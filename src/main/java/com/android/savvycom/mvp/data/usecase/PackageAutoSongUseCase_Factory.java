/*
 * Creates PackageAutoSongUseCase objects for Dagger from a stored CommonRepository provider. Each
 * get() call queries the provider and builds a new use case through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAutoSongUseCase_Factory implements Factory<PackageAutoSongUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public PackageAutoSongUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PackageAutoSongUseCase get() {
    // The provider is queried on every call, so each new use case gets whatever repository the
    // provider returns at that moment.
    return newInstance(commonRepositoryProvider.get());
  }

  public static PackageAutoSongUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PackageAutoSongUseCase_Factory(commonRepositoryProvider);
  }

  public static PackageAutoSongUseCase newInstance(CommonRepository commonRepository) {
    return new PackageAutoSongUseCase(commonRepository);
  }
}
