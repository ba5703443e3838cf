/*
 * Makes ReactionUseCase instances through Dagger's Factory interface, holding one CommonRepository
 * provider. get() asks the provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionUseCase_Factory implements Factory<ReactionUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ReactionUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ReactionUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. The provider is stored, not called.
   */
  public static ReactionUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ReactionUseCase_Factory(commonRepositoryProvider);
  }

  public static ReactionUseCase newInstance(CommonRepository commonRepository) {
    return new ReactionUseCase(commonRepository);
  }
}
