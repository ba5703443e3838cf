/*
 * Supplies TierUseCase objects to Dagger, feeding the CommonRepository from a stored provider into
 * the constructor on each get() call.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TierUseCase_Factory implements Factory<TierUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public TierUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public TierUseCase get() {
    // The repository is passed on exactly as the provider returns it, with no checks in this
    // class.
    return new TierUseCase(commonRepositoryProvider.get());
  }

  public static TierUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new TierUseCase_Factory(commonRepositoryProvider);
  }

  // Builds without any provider.
  public static TierUseCase newInstance(CommonRepository commonRepository) {
    return new TierUseCase(commonRepository);
  }
}
