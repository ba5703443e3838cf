/*
 * Supplies LoginAutoSongUseCase objects for Dagger from a single CommonRepository provider. get()
 * fetches a repository from the provider when it is called and passes it to newInstance, which
 * calls the constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAutoSongUseCase_Factory implements Factory<LoginAutoSongUseCase> {
  /**
   * Kept as a provider so the repository is looked up on each get() rather than fixed when the
   * factory is built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginAutoSongUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LoginAutoSongUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static LoginAutoSongUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginAutoSongUseCase_Factory(commonRepositoryProvider);
  }

  public static LoginAutoSongUseCase newInstance(CommonRepository commonRepository) {
    return new LoginAutoSongUseCase(commonRepository);
  }
}
