/*
 * Builds GetInstagramAccessTokenUseCase objects around a CommonRepository. The factory stores a
 * provider for the repository, resolves it inside get(), and hands the result to newInstance,
 * which calls the constructor, so each get() gives a new instance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstagramAccessTokenUseCase_Factory implements Factory<GetInstagramAccessTokenUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetInstagramAccessTokenUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetInstagramAccessTokenUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetInstagramAccessTokenUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    // Wraps the provider without calling it; resolution waits until get().
    return new GetInstagramAccessTokenUseCase_Factory(commonRepositoryProvider);
  }

  public static GetInstagramAccessTokenUseCase newInstance(CommonRepository commonRepository) {
    return new GetInstagramAccessTokenUseCase(commonRepository);
  }
}
