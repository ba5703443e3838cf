/*
 * Builds GetProfileByUserNameUseCase objects from two providers, one for CommonRepository and one
 * for MvpPreferences. get() reads both when it is called and passes them through newInstance to
 * the constructor. Each request therefore yields a separate use case holding whatever the
 * providers returned at that time.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileByUserNameUseCase_Factory implements Factory<GetProfileByUserNameUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MvpPreferences> mvpPreferencesProvider;

  /**
   * Only stores the providers. Neither is called here, so looking up the dependencies waits until
   * get().
   */
  public GetProfileByUserNameUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mvpPreferencesProvider = mvpPreferencesProvider;
  }

  @Override
  public GetProfileByUserNameUseCase get() {
    // The repository is looked up first and the preferences second, following Java's left-to-right
    // argument evaluation.
    return newInstance(commonRepositoryProvider.get(), mvpPreferencesProvider.get());
  }

  public static GetProfileByUserNameUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    return new GetProfileByUserNameUseCase_Factory(commonRepositoryProvider, mvpPreferencesProvider);
  }

  public static GetProfileByUserNameUseCase newInstance(CommonRepository commonRepository,
      MvpPreferences mvpPreferences) {
    return new GetProfileByUserNameUseCase(commonRepository, mvpPreferences);
  }
}
