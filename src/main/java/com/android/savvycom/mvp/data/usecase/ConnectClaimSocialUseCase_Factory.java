/*
 * Creates ConnectClaimSocialUseCase objects whose only dependency is a CommonRepository. The
 * factory stores its provider at construction, resolves it lazily in get(), then delegates
 * construction to the static newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectClaimSocialUseCase_Factory implements Factory<ConnectClaimSocialUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ConnectClaimSocialUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ConnectClaimSocialUseCase get() {
    // Nothing is cached here, so two get() calls produce two use cases even if they share a
    // repository.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ConnectClaimSocialUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ConnectClaimSocialUseCase_Factory(commonRepositoryProvider);
  }

  public static ConnectClaimSocialUseCase newInstance(CommonRepository commonRepository) {
    return new ConnectClaimSocialUseCase(commonRepository);
  }
}
