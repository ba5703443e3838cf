/*
 * Creates ListTierUseCase instances through Dagger's Factory interface, holding one
 * CommonRepository provider. get() asks the provider for a repository and builds a new
 * ListTierUseCase through newInstance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTierUseCase_Factory implements Factory<ListTierUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ListTierUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ListTierUseCase get() {
    // Returns a distinct object on each call, since newInstance always invokes the constructor and
    // this class keeps no copy.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ListTierUseCase_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new ListTierUseCase_Factory(commonRepositoryProvider);
  }

  public static ListTierUseCase newInstance(CommonRepository commonRepository) {
    return new ListTierUseCase(commonRepository);
  }
}
