/*
 * Supplies SendVerifyPhoneUseCase objects to Dagger from one CommonRepository provider, which is
 * resolved inside get() rather than in the constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendVerifyPhoneUseCase_Factory implements Factory<SendVerifyPhoneUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SendVerifyPhoneUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SendVerifyPhoneUseCase get() {
    // Each call of this method constructs a new use case object; the factory itself caches
    // nothing.
    return new SendVerifyPhoneUseCase(commonRepositoryProvider.get());
  }

  public static SendVerifyPhoneUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SendVerifyPhoneUseCase_Factory(commonRepositoryProvider);
  }

  // Builds directly from a repository the caller supplies, with no provider lookup.
  public static SendVerifyPhoneUseCase newInstance(CommonRepository commonRepository) {
    return new SendVerifyPhoneUseCase(commonRepository);
  }
}
