/*
 * Fills the injected members of an existing ManageAgencyFragment; in this injector that is only
 * the build environment field declared on its base fragment. On each injectMembers call the value
 * is taken from the stored provider.
 */
package com.android.savvycom.mvp.ui.manage_agency.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAgencyFragment_MembersInjector implements MembersInjector<ManageAgencyFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public ManageAgencyFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<ManageAgencyFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new ManageAgencyFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(ManageAgencyFragment instance) {
    // This delegates to BaseFragment_MembersInjector because the field belongs to the base
    // fragment, so that one setter writes it for each subclass.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
