/*
 * Completes an EventListFragment by setting its build environment through the base fragment's
 * injector and then its presenter field, each taken from a stored provider.
 */
package com.android.savvycom.mvp.ui.event_list.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<EventListPresenter> presenterProvider;

  public EventListFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventListPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventListPresenter> presenterProvider) {
    return new EventListFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // The inherited field is set first, matching the base-before-subclass order used by the
    // presenter injectors.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventListFragment instance,
      EventListPresenter presenter) {
    // Assigned straight to the field, which must be visible from this package; the declared type
    // is the EventListPresenter interface, so any binding of that interface can be supplied.
    instance.presenter = presenter;
  }
}
