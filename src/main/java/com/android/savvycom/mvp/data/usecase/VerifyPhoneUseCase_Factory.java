/*
 * Supplies VerifyPhoneUseCase objects to Dagger from one CommonRepository provider, in the same
 * shape as the other single-repository use case factories here.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneUseCase_Factory implements Factory<VerifyPhoneUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public VerifyPhoneUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public VerifyPhoneUseCase get() {
    // A new VerifyPhoneUseCase per call; the provider is consulted each time.
    return new VerifyPhoneUseCase(commonRepositoryProvider.get());
  }

  // Static wrapper around the constructor, taking the same provider.
  public static VerifyPhoneUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new VerifyPhoneUseCase_Factory(commonRepositoryProvider);
  }

  public static VerifyPhoneUseCase newInstance(CommonRepository commonRepository) {
    return new VerifyPhoneUseCase(commonRepository);
  }
}
