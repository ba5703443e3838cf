/*
 * Supplies GetVipMemberShipUseCase instances through Dagger's Factory interface, backed by a
 * single CommonRepository provider stored at construction. get() asks the provider for a
 * repository and passes it to newInstance, which calls the constructor directly.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVipMemberShipUseCase_Factory implements Factory<GetVipMemberShipUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetVipMemberShipUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetVipMemberShipUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is not called here, only kept for later get()
   * calls.
   */
  public static GetVipMemberShipUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetVipMemberShipUseCase_Factory(commonRepositoryProvider);
  }

  public static GetVipMemberShipUseCase newInstance(CommonRepository commonRepository) {
    return new GetVipMemberShipUseCase(commonRepository);
  }
}
