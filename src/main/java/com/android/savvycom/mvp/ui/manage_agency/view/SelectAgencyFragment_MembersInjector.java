/*
 * Fills the members of an existing SelectAgencyFragment: the build environment inherited from the
 * base fragment, and the fragment's own select-agency presenter. Each injectMembers call takes one
 * value from each provider. The fragment is not constructed here; the caller passes it in.
 */
package com.android.savvycom.mvp.ui.manage_agency.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAgencyFragment_MembersInjector implements MembersInjector<SelectAgencyFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SelectAgencyPresenter> presenterProvider;

  public SelectAgencyFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SelectAgencyPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAgencyFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SelectAgencyPresenter> presenterProvider) {
    return new SelectAgencyFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectAgencyFragment instance) {
    // The base-class field is set first and the subclass's presenter second, so the build
    // environment is already in place when the presenter is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectAgencyFragment instance,
      SelectAgencyPresenter presenter) {
    // The field is written directly, so presenter cannot be private; it holds whatever
    // SelectAgencyPresenter implementation the provider returns.
    instance.presenter = presenter;
  }
}
