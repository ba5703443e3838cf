/*
 * Creates GetAutoSongUserWithAccessToken objects, whose single dependency is a CommonRepository.
 * The factory stores a provider for it and, in get(), resolves the repository and builds a new
 * instance through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoSongUserWithAccessToken_Factory implements Factory<GetAutoSongUserWithAccessToken> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetAutoSongUserWithAccessToken_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetAutoSongUserWithAccessToken get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so creating the factory does not trigger any repository resolution.
   */
  public static GetAutoSongUserWithAccessToken_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetAutoSongUserWithAccessToken_Factory(commonRepositoryProvider);
  }

  public static GetAutoSongUserWithAccessToken newInstance(CommonRepository commonRepository) {
    return new GetAutoSongUserWithAccessToken(commonRepository);
  }
}
