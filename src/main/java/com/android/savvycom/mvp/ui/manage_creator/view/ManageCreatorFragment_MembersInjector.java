/*
 * Injects a ManageCreatorFragment with its BuildEnvironment and ManageCreatorPresenter. The
 * constructor and create only store the two providers, and the work happens in injectMembers. That
 * method pulls one value from each provider per call and hands the environment to the
 * base-fragment injector before writing the presenter. injectPresenter is static, so it can also
 * take a presenter obtained elsewhere and skip the provider.
 */
package com.android.savvycom.mvp.ui.manage_creator.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCreatorFragment_MembersInjector implements MembersInjector<ManageCreatorFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ManageCreatorPresenter> presenterProvider;

  public ManageCreatorFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageCreatorPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageCreatorFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ManageCreatorPresenter> presenterProvider) {
    return new ManageCreatorFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageCreatorFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageCreatorFragment instance,
      ManageCreatorPresenter presenter) {
    // The field is written without a setter, so ManageCreatorFragment.presenter must not be
    // private.
    instance.presenter = presenter;
  }
}
