/*
 * Makes GetTopHightLightCreator objects for Dagger, holding one CommonRepository provider. Each
 * get() asks that provider for a repository and builds a new GetTopHightLightCreator through
 * newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopHightLightCreator_Factory implements Factory<GetTopHightLightCreator> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetTopHightLightCreator_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetTopHightLightCreator get() {
    // newInstance always uses new, so two get() calls return two distinct objects even if the
    // provider returns the same repository.
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetTopHightLightCreator_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new GetTopHightLightCreator_Factory(commonRepositoryProvider);
  }

  public static GetTopHightLightCreator newInstance(CommonRepository commonRepository) {
    return new GetTopHightLightCreator(commonRepository);
  }
}
