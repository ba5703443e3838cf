/*
 * Turns a CommonRepository provider into GetSuperfanzOfEventUseCase instances under Dagger's
 * Factory interface. get() pulls a repository and calls newInstance, which invokes the
 * constructor, so this class neither caches nor shares an instance.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuperfanzOfEventUseCase_Factory implements Factory<GetSuperfanzOfEventUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetSuperfanzOfEventUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetSuperfanzOfEventUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, offered as a static entry point that stores
   * the provider as it is.
   */
  public static GetSuperfanzOfEventUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetSuperfanzOfEventUseCase_Factory(commonRepositoryProvider);
  }

  public static GetSuperfanzOfEventUseCase newInstance(CommonRepository commonRepository) {
    return new GetSuperfanzOfEventUseCase(commonRepository);
  }
}
