/*
 * Produces NotificationUseCase instances under Dagger's Factory interface from one
 * CommonRepository provider. get() reads the provider and passes the repository to newInstance,
 * which calls the constructor.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public NotificationUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NotificationUseCase_Factory(commonRepositoryProvider);
  }

  /**
   * Works without a provider, and get() calls it once it has a repository.
   */
  public static NotificationUseCase newInstance(CommonRepository commonRepository) {
    return new NotificationUseCase(commonRepository);
  }
}
