/*
 * Sets the two injected fields of a CreateTierFragment, taking one value from each provider per
 * injectMembers call. The build environment goes in through the base fragment injector first; then
 * presenterCreate is written directly.
 */
package com.android.savvycom.mvp.ui.tier.create;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTierFragment_MembersInjector implements MembersInjector<CreateTierFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<CreateTierPresenter> presenterCreateProvider;

  public CreateTierFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreateTierPresenter> presenterCreateProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterCreateProvider = presenterCreateProvider;
  }

  public static MembersInjector<CreateTierFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreateTierPresenter> presenterCreateProvider) {
    return new CreateTierFragment_MembersInjector(buildEnvironmentProvider, presenterCreateProvider);
  }

  @Override
  public void injectMembers(CreateTierFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Runs after the base field, so once injectMembers returns, both the inherited build
    // environment and the create presenter are set.
    injectPresenterCreate(instance, presenterCreateProvider.get());
  }

  public static void injectPresenterCreate(CreateTierFragment instance,
      CreateTierPresenter presenterCreate) {
    // Direct field write, so presenterCreate must be visible from this package; the value is
    // stored as the provider returned it.
    instance.presenterCreate = presenterCreate;
  }
}
