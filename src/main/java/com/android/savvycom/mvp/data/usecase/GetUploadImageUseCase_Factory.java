/*
 * Builds GetUploadImageUseCase objects for Dagger from a stored CommonRepository provider. get()
 * is the only place the provider is called, and it passes the result straight to newInstance,
 * which calls the constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUploadImageUseCase_Factory implements Factory<GetUploadImageUseCase> {
  /**
   * The field holds the provider rather than a repository, so the lookup happens on each get()
   * call instead of once when the factory is created.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GetUploadImageUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GetUploadImageUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static GetUploadImageUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GetUploadImageUseCase_Factory(commonRepositoryProvider);
  }

  public static GetUploadImageUseCase newInstance(CommonRepository commonRepository) {
    return new GetUploadImageUseCase(commonRepository);
  }
}
