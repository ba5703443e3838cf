/*
 * Fills the injectable fields of a ManageFollowProfileFragment through Dagger. Each injectMembers
 * call pulls one BuildEnvironment and one ManageFollowProfilePresenter from the providers held
 * since construction and assigns them to the fragment. The base fragment's field is set through
 * BaseFragment_MembersInjector, then the presenter field is set here.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFollowProfileFragment_MembersInjector implements MembersInjector<ManageFollowProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ManageFollowProfilePresenter> presenterProvider;

  public ManageFollowProfileFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageFollowProfilePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageFollowProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageFollowProfilePresenter> presenterProvider) {
    return new ManageFollowProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageFollowProfileFragment instance) {
    // The base-class field is filled before the subclass field. Each call asks the provider anew,
    // so whether the same instance comes back depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageFollowProfileFragment instance,
      ManageFollowProfilePresenter presenter) {
    // Writes the field directly, so presenter must be reachable from this package. There is no
    // null check, so whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }
}
