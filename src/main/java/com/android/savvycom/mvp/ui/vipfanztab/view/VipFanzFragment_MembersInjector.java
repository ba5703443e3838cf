/*
 * Fills the injected fields of an already created VipFanzFragment rather than creating one.
 * injectMembers first sets the base-class build environment through the base injector, then the
 * presenter, each taken from its provider at the moment of injection.
 */
package com.android.savvycom.mvp.ui.vipfanztab.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFanzFragment_MembersInjector implements MembersInjector<VipFanzFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<VipFanzFragmentMVPPresenter> presenterProvider;

  public VipFanzFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VipFanzFragmentMVPPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipFanzFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<VipFanzFragmentMVPPresenter> presenterProvider) {
    return new VipFanzFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VipFanzFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // injectPresenter is static so it can set just this one field; it assigns the value directly,
    // with no null check.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VipFanzFragment instance,
      VipFanzFragmentMVPPresenter presenter) {
    instance.presenter = presenter;
  }
}
