/*
 * Produces BookmarkUseCase instances for Dagger by resolving a CommonRepository through the held
 * provider inside get() and handing it to newInstance. No instance is cached, so each get() builds
 * a new one.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkUseCase_Factory implements Factory<BookmarkUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public BookmarkUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BookmarkUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() runs.
   */
  public static BookmarkUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BookmarkUseCase_Factory(commonRepositoryProvider);
  }

  public static BookmarkUseCase newInstance(CommonRepository commonRepository) {
    return new BookmarkUseCase(commonRepository);
  }
}
