/*
 * Fills the injectable fields of a FollowProfileFragment. injectMembers takes one BuildEnvironment
 * and one FollowProfilePresenter from the two providers given at creation and writes them into the
 * fragment, the inherited base-fragment field first and then the presenter. The constructor and
 * create only store the providers, so nothing is resolved until injection. Each call reads the
 * providers again, so their scoping decides whether the instances are shared.
 */
package com.android.savvycom.mvp.ui.followprofile.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProfileFragment_MembersInjector implements MembersInjector<FollowProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<FollowProfilePresenter> presenterProvider;

  public FollowProfileFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FollowProfilePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<FollowProfilePresenter> presenterProvider) {
    return new FollowProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowProfileFragment instance) {
    // The BuildEnvironment field belongs to the base fragment, so it is written through
    // BaseFragment_MembersInjector's static helper, before the presenter.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowProfileFragment instance,
      FollowProfilePresenter presenter) {
    // This is a direct field write from another class in the same package, so the presenter field
    // must not be private.
    instance.presenter = presenter;
  }
}
