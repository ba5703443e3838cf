/*
 * Provides ConnectSocialUseCase objects. get() obtains a CommonRepository from the provider given
 * to the constructor or to create, and newInstance wraps it in a new use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectSocialUseCase_Factory implements Factory<ConnectSocialUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ConnectSocialUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ConnectSocialUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static ConnectSocialUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ConnectSocialUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Direct construction path: the repository is passed in as is, without a provider lookup or a
   * null check.
   */
  public static ConnectSocialUseCase newInstance(CommonRepository commonRepository) {
    return new ConnectSocialUseCase(commonRepository);
  }
}
