/*
 * Fills an existing BalanceFragment's injected fields, taking each value from its Provider only
 * when injectMembers runs. The base-class BuildEnvironment field is set first, through
 * BaseFragment_MembersInjector's static helper, and the presenter second, so one call fills both
 * levels of the fragment's class hierarchy.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BalancePresenter> presenterProvider;

  public BalanceFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BalancePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until injectMembers runs on a fragment.
   */
  public static MembersInjector<BalanceFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BalancePresenter> presenterProvider) {
    return new BalanceFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly from this package, so BalanceFragment's presenter field cannot be
   * private.
   */
  public static void injectPresenter(BalanceFragment instance, BalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
