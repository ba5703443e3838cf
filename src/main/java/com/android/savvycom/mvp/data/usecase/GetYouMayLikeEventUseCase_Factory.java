/*
 * Builds GetYouMayLikeEventUseCase objects for Dagger from a CommonRepository provider. get()
 * pulls the repository when it is called and passes it to newInstance, so each call returns a
 * separate use case.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetYouMayLikeEventUseCase_Factory implements Factory<GetYouMayLikeEventUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetYouMayLikeEventUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetYouMayLikeEventUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetYouMayLikeEventUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetYouMayLikeEventUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly, and get() ends up here after
   * asking the provider.
   */
  public static GetYouMayLikeEventUseCase newInstance(CommonRepository commonRepository) {
    return new GetYouMayLikeEventUseCase(commonRepository);
  }
}
