/*
 * Sets the injected fields of ManageEventFragment. injectMembers first hands a BuildEnvironment
 * from its provider to BaseFragment_MembersInjector, which fills the base fragment's member. It
 * then stores a ManageEventPresenter, the interface type the event module provides, into the
 * fragment's presenter field. The providers are captured once at construction and queried again on
 * every injectMembers call.
 */
package com.android.savvycom.mvp.ui.manage_event.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageEventFragment_MembersInjector implements MembersInjector<ManageEventFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ManageEventPresenter> presenterProvider;

  public ManageEventFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageEventPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageEventFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageEventPresenter> presenterProvider) {
    return new ManageEventFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageEventFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageEventFragment instance,
      ManageEventPresenter presenter) {
    // This is a direct write to the field, so ManageEventFragment.presenter must stay non-private
    // for this line to compile.
    instance.presenter = presenter;
  }
}
