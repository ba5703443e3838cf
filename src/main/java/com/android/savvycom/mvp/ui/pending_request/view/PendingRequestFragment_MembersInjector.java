/*
 * Fills in a PendingRequestFragment's injected fields. The build environment is a base-fragment
 * field, so the base fragment's injector sets it; the presenter field is assigned here. The
 * fragment sees only the PendingRequestPresenter type, so which concrete presenter it gets depends
 * on the binding the graph supplies for that interface.
 */
package com.android.savvycom.mvp.ui.pending_request.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingRequestFragment_MembersInjector implements MembersInjector<PendingRequestFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PendingRequestPresenter> presenterProvider;

  public PendingRequestFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PendingRequestPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingRequestFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PendingRequestPresenter> presenterProvider) {
    return new PendingRequestFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  /**
   * The base-class field is set before the subclass field, following the class hierarchy. Each
   * provider is read once per call, so a repeat call replaces both values.
   */
  @Override
  public void injectMembers(PendingRequestFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PendingRequestFragment instance,
      PendingRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
