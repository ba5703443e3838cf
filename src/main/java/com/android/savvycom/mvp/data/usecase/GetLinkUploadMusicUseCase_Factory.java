/*
 * Builds GetLinkUploadMusicUseCase objects for Dagger's Factory contract by pulling a
 * CommonRepository from the held provider and handing it to the constructor. Every get() call asks
 * the provider again and returns a new instance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLinkUploadMusicUseCase_Factory implements Factory<GetLinkUploadMusicUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetLinkUploadMusicUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetLinkUploadMusicUseCase get() {
    // The repository is fetched here, when the object is requested, not when the factory is built,
    // so the new use case gets whatever the provider yields at that moment.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetLinkUploadMusicUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetLinkUploadMusicUseCase_Factory(commonRepositoryProvider);
  }

  public static GetLinkUploadMusicUseCase newInstance(CommonRepository commonRepository) {
    return new GetLinkUploadMusicUseCase(commonRepository);
  }
}
