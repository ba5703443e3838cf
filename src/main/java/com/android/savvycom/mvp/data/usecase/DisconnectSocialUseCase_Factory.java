/*
 * Builds DisconnectSocialUseCase instances around a CommonRepository obtained from the held
 * provider whenever get() is called; newInstance performs the actual construction.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the use case can be requested wherever a Provider of it is
 * expected.
 */
public final class DisconnectSocialUseCase_Factory implements Factory<DisconnectSocialUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public DisconnectSocialUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public DisconnectSocialUseCase get() {
    // No result is kept, so each call returns a new use case.
    return newInstance(commonRepositoryProvider.get());
  }

  public static DisconnectSocialUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new DisconnectSocialUseCase_Factory(commonRepositoryProvider);
  }

  public static DisconnectSocialUseCase newInstance(CommonRepository commonRepository) {
    return new DisconnectSocialUseCase(commonRepository);
  }
}
