/*
 * Injects the dependencies of an EventCalendarFragment once the fragment exists. injectMembers
 * first sets the build environment through the shared helper in BaseFragment_MembersInjector. It
 * then sets the fragment's own presenter field. Both values are read from their providers on each
 * call.
 */
package com.android.savvycom.mvp.ui.event_calendar.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCalendarFragment_MembersInjector implements MembersInjector<EventCalendarFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<EventCalendarPresenter> presenterProvider;

  public EventCalendarFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventCalendarPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventCalendarFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventCalendarPresenter> presenterProvider) {
    return new EventCalendarFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventCalendarFragment instance) {
    // The inherited build environment is set before the fragment's own field, and removing this
    // line would leave it uninjected.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventCalendarFragment instance,
      EventCalendarPresenter presenter) {
    // The field is written directly, so presenter must be accessible from this package and must
    // not be final.
    instance.presenter = presenter;
  }
}
