/*
 * Builds GetClaimSocialUseCase objects for Dagger. The factory holds a CommonRepository provider,
 * resolves it each time get() runs, and lets newInstance call the constructor, so repeated
 * requests get separate use cases.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimSocialUseCase_Factory implements Factory<GetClaimSocialUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetClaimSocialUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetClaimSocialUseCase get() {
    // Any scoping of the repository is decided by the provider; this method adds none.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetClaimSocialUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetClaimSocialUseCase_Factory(commonRepositoryProvider);
  }

  public static GetClaimSocialUseCase newInstance(CommonRepository commonRepository) {
    return new GetClaimSocialUseCase(commonRepository);
  }
}
