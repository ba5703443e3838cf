/*
 * Creates NotificationPresenter objects in two steps: the no-argument constructor in newInstance,
 * then field injection of the notification use case through the presenter's members injector. get
 * performs both, so a presenter from newInstance alone still has its use case field unset.
 */
package com.android.savvycom.mvp.ui.notification;

import com.android.savvycom.mvp.data.usecase.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationPresenter_Factory(Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance = newInstance();
    // The use case is set only after construction, so the presenter's constructor cannot rely on
    // it.
    NotificationPresenter_MembersInjector.injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationPresenter_Factory(notificationUseCaseProvider);
  }

  public static NotificationPresenter newInstance() {
    return new NotificationPresenter();
  }
}
