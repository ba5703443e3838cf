/*
 * Fills the members of an existing YourAgencyFragment: the build environment inherited from the
 * base fragment, and the fragment's own your-agency presenter. Each injectMembers call takes one
 * value from each provider. The caller supplies the fragment instance; nothing here creates it.
 */
package com.android.savvycom.mvp.ui.manage_agency.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourAgencyFragment_MembersInjector implements MembersInjector<YourAgencyFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<YourAgencyPresenter> presenterProvider;

  public YourAgencyFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<YourAgencyPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YourAgencyFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<YourAgencyPresenter> presenterProvider) {
    return new YourAgencyFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(YourAgencyFragment instance) {
    // The base-class field is written before the subclass's presenter, matching the order used for
    // the select-agency fragment.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YourAgencyFragment instance, YourAgencyPresenter presenter) {
    // The field is written directly, so presenter needs package access; a repeated call replaces
    // the earlier presenter.
    instance.presenter = presenter;
  }
}
