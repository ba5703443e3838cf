/*
 * Builds MarkAsGoingEventUseCase objects for Dagger, backed by a CommonRepository provider held in
 * a final field. Each get() asks the provider for a repository and hands it to newInstance,
 * producing a new use case per call.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAsGoingEventUseCase_Factory implements Factory<MarkAsGoingEventUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public MarkAsGoingEventUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MarkAsGoingEventUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor as a static entry point, and it does not call the
   * provider.
   */
  public static MarkAsGoingEventUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MarkAsGoingEventUseCase_Factory(commonRepositoryProvider);
  }

  public static MarkAsGoingEventUseCase newInstance(CommonRepository commonRepository) {
    return new MarkAsGoingEventUseCase(commonRepository);
  }
}
