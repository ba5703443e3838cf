/*
 * Supplies SignUpAutoSongUseCase objects to Dagger, turning a CommonRepository provider into a use
 * case each time get() is called.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpAutoSongUseCase_Factory implements Factory<SignUpAutoSongUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SignUpAutoSongUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SignUpAutoSongUseCase get() {
    // Reads the provider at call time, so a provider that returns different repositories yields
    // use cases bound to different ones.
    return new SignUpAutoSongUseCase(commonRepositoryProvider.get());
  }

  public static SignUpAutoSongUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SignUpAutoSongUseCase_Factory(commonRepositoryProvider);
  }

  // Static path for code that already has a repository.
  public static SignUpAutoSongUseCase newInstance(CommonRepository commonRepository) {
    return new SignUpAutoSongUseCase(commonRepository);
  }
}
