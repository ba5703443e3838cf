/*
 * Creates GetContentCategoriesUseCase objects from two dependencies, a CommonRepository and
 * MvpPreferences, each held as a provider. get() resolves both on every call and passes them to
 * newInstance, which builds a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentCategoriesUseCase_Factory implements Factory<GetContentCategoriesUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MvpPreferences> mvpPreferencesProvider;

  public GetContentCategoriesUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mvpPreferencesProvider = mvpPreferencesProvider;
  }

  @Override
  public GetContentCategoriesUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the
    // preferences. If the repository lookup throws, the preferences provider is never asked.
    return newInstance(commonRepositoryProvider.get(), mvpPreferencesProvider.get());
  }

  public static GetContentCategoriesUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    return new GetContentCategoriesUseCase_Factory(commonRepositoryProvider, mvpPreferencesProvider);
  }

  /**
   * Argument order must match the use case constructor: repository first, then preferences.
   */
  public static GetContentCategoriesUseCase newInstance(CommonRepository commonRepository,
      MvpPreferences mvpPreferences) {
    return new GetContentCategoriesUseCase(commonRepository, mvpPreferences);
  }
}
