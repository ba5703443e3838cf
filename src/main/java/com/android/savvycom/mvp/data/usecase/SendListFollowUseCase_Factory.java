/*
 * Supplies SendListFollowUseCase objects to Dagger by pairing a stored CommonRepository provider
 * with the use case constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendListFollowUseCase_Factory implements Factory<SendListFollowUseCase> {
  // Set once in the constructor and read on every get(); the factory keeps no other state.
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SendListFollowUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SendListFollowUseCase get() {
    return new SendListFollowUseCase(commonRepositoryProvider.get());
  }

  // Static entry that wraps a provider, with the same effect as calling the public constructor.
  public static SendListFollowUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SendListFollowUseCase_Factory(commonRepositoryProvider);
  }

  public static SendListFollowUseCase newInstance(CommonRepository commonRepository) {
    return new SendListFollowUseCase(commonRepository);
  }
}
