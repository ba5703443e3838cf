/*
 * Supplies TierNotificationPurchasedUseCase objects to Dagger from a stored CommonRepository
 * provider; get() builds one use case per call, and the static create() and newInstance() offer
 * the same two steps without an existing factory.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TierNotificationPurchasedUseCase_Factory implements Factory<TierNotificationPurchasedUseCase> {
  // Final and assigned only in the constructor, so the factory's repository source never changes
  // after creation.
  private final Provider<CommonRepository> commonRepositoryProvider;

  public TierNotificationPurchasedUseCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public TierNotificationPurchasedUseCase get() {
    return new TierNotificationPurchasedUseCase(commonRepositoryProvider.get());
  }

  public static TierNotificationPurchasedUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new TierNotificationPurchasedUseCase_Factory(commonRepositoryProvider);
  }

  public static TierNotificationPurchasedUseCase newInstance(CommonRepository commonRepository) {
    return new TierNotificationPurchasedUseCase(commonRepository);
  }
}
