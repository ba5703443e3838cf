/*
 * Produces GetUserProfileUseCase objects that need a CommonRepository and MvpPreferences, each
 * supplied by its own provider. get() reads both providers and hands the values to newInstance,
 * which calls the constructor, so every call returns a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MvpPreferences> mvpPreferencesProvider;

  public GetUserProfileUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mvpPreferencesProvider = mvpPreferencesProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Left-to-right evaluation means the repository provider is called before the preferences
    // provider each time.
    return newInstance(commonRepositoryProvider.get(), mvpPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor. The two providers are stored without being called, in
   * the same order as the constructor's parameters.
   */
  public static GetUserProfileUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    return new GetUserProfileUseCase_Factory(commonRepositoryProvider, mvpPreferencesProvider);
  }

  public static GetUserProfileUseCase newInstance(CommonRepository commonRepository,
      MvpPreferences mvpPreferences) {
    return new GetUserProfileUseCase(commonRepository, mvpPreferences);
  }
}
