/*
 * Fills a ProfileFragment's injected fields: the BuildEnvironment field inherited from the base
 * fragment, then its presenter. Each injectMembers call asks both providers for a value.
 */
package com.android.savvycom.mvp.ui.profile.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ProfileFragmentPresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ProfileFragmentPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ProfileFragmentPresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector, so the base fragment's
    // injection stays in one place. It runs before the presenter is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is typed as the ProfileFragmentPresenter interface. Which implementation arrives
   * depends on the binding behind presenterProvider.
   */
  public static void injectPresenter(ProfileFragment instance, ProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
