/*
 * Sets the notificationUseCase field of a NotificationPresenter, either from a stored provider via
 * injectMembers or from a ready value via the static injectNotificationUseCase.
 * NotificationPresenter_Factory calls the static method right after construction.
 */
package com.android.savvycom.mvp.ui.notification;

import com.android.savvycom.mvp.data.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationPresenter_MembersInjector(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationPresenter_MembersInjector(notificationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // One provider call per injection; injecting the same presenter twice overwrites the field.
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
  }

  /**
   * Direct field assignment with no null check, usable without an injector instance.
   */
  public static void injectNotificationUseCase(NotificationPresenter instance,
      NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }
}
