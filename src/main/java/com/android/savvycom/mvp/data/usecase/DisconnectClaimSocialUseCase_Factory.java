/*
 * Produces DisconnectClaimSocialUseCase objects. The constructor or create stores a
 * CommonRepository provider, and get() resolves it and calls newInstance, which constructs the use
 * case, so every request yields a separate object.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectClaimSocialUseCase_Factory implements Factory<DisconnectClaimSocialUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public DisconnectClaimSocialUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public DisconnectClaimSocialUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static DisconnectClaimSocialUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new DisconnectClaimSocialUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, letting callers build the use case without going through
   * a provider.
   */
  public static DisconnectClaimSocialUseCase newInstance(CommonRepository commonRepository) {
    return new DisconnectClaimSocialUseCase(commonRepository);
  }
}
