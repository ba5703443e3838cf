/*
 * Creates CheckLoginAutoSongUseCase objects. The constructor stores a CommonRepository provider,
 * and get() asks that provider for a repository on each call before constructing a new use case
 * through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLoginAutoSongUseCase_Factory implements Factory<CheckLoginAutoSongUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CheckLoginAutoSongUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CheckLoginAutoSongUseCase get() {
    // An exception from the provider propagates out of get() unchanged, since no handling wraps
    // it.
    return newInstance(commonRepositoryProvider.get());
  }

  public static CheckLoginAutoSongUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CheckLoginAutoSongUseCase_Factory(commonRepositoryProvider);
  }

  public static CheckLoginAutoSongUseCase newInstance(CommonRepository commonRepository) {
    return new CheckLoginAutoSongUseCase(commonRepository);
  }
}
