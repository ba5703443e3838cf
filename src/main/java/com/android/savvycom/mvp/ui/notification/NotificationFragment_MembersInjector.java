/*
 * Sets the build environment and the notification presenter on a NotificationFragment from two
 * stored providers. injectMembers hands the inherited field to the base fragment injector first,
 * then assigns the presenter through injectPresenter. A presenter built by
 * NotificationPresenter_Factory arrives with its use case already set.
 */
package com.android.savvycom.mvp.ui.notification;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The base-class field is filled before the subclass field, and each provider is called once
    // per injection.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check; calling it again replaces the presenter already stored.
   */
  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
