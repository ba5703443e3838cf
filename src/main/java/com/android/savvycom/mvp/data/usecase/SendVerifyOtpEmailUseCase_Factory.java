/*
 * Supplies SendVerifyOtpEmailUseCase objects to Dagger from two providers, one for
 * CommonRepository and one for MvpPreferences, and asks both for a value on each get() call.
 * create() and newInstance() repeat the constructor and get() for callers that hold providers or
 * finished instances.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendVerifyOtpEmailUseCase_Factory implements Factory<SendVerifyOtpEmailUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MvpPreferences> mvpPreferencesProvider;

  public SendVerifyOtpEmailUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mvpPreferencesProvider = mvpPreferencesProvider;
  }

  @Override
  public SendVerifyOtpEmailUseCase get() {
    // Argument order follows the use case constructor, with the repository first and the
    // preferences second; the two types differ, so swapping the providers would not compile.
    return new SendVerifyOtpEmailUseCase(commonRepositoryProvider.get(), mvpPreferencesProvider.get());
  }

  public static SendVerifyOtpEmailUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MvpPreferences> mvpPreferencesProvider) {
    return new SendVerifyOtpEmailUseCase_Factory(commonRepositoryProvider, mvpPreferencesProvider);
  }

  public static SendVerifyOtpEmailUseCase newInstance(CommonRepository commonRepository,
      MvpPreferences mvpPreferences) {
    return new SendVerifyOtpEmailUseCase(commonRepository, mvpPreferences);
  }
}
