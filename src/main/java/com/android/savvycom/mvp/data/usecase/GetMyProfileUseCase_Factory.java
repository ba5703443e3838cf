/*
 * Produces GetMyProfileUseCase objects that need both a CommonRepository and MvpPreferences, each
 * held as its own provider. get() reads the two providers and passes the results to newInstance,
 * which calls the constructor, so every call builds a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyProfileUseCase_Factory implements Factory<GetMyProfileUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MvpPreferences> mvpPreferencesProvider;

  public GetMyProfileUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mvpPreferencesProvider = mvpPreferencesProvider;
  }

  @Override
  public GetMyProfileUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // preferences provider on every call.
    return newInstance(commonRepositoryProvider.get(), mvpPreferencesProvider.get());
  }

  public static GetMyProfileUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    return new GetMyProfileUseCase_Factory(commonRepositoryProvider, mvpPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through any
   * provider.
   */
  public static GetMyProfileUseCase newInstance(CommonRepository commonRepository,
      MvpPreferences mvpPreferences) {
    return new GetMyProfileUseCase(commonRepository, mvpPreferences);
  }
}
