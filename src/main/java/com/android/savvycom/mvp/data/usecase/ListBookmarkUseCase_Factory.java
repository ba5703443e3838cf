/*
 * Builds ListBookmarkUseCase objects for Dagger from one CommonRepository provider. The provider
 * is only queried inside get(), which creates a new use case on every call through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBookmarkUseCase_Factory implements Factory<ListBookmarkUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ListBookmarkUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ListBookmarkUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static ListBookmarkUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ListBookmarkUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Needs no provider. This is the direct constructor path that get() uses after it has the
   * repository.
   */
  public static ListBookmarkUseCase newInstance(CommonRepository commonRepository) {
    return new ListBookmarkUseCase(commonRepository);
  }
}
