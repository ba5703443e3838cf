/*
 * Fills the injected fields of an EventDetailFragment. The build environment is set through the
 * base fragment's injector, then the presenter is set on the fragment itself. Both providers are
 * resolved each time injectMembers runs.
 */
package com.android.savvycom.mvp.ui.eventdetail.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<EventDetailPresenter> presenterProvider;

  public EventDetailFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EventDetailPresenter> presenterProvider) {
    return new EventDetailFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // The base class field is set first, through BaseFragment_MembersInjector, so the shared base
    // injection logic is reused instead of being repeated here.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventDetailFragment instance, EventDetailPresenter presenter) {
    // The fragment receives the EventDetailPresenter interface, which the module's provide method
    // supplies, not EventDetailPresenterImpl directly.
    instance.presenter = presenter;
  }
}
