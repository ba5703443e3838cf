/*
 * Fills the injected members of an IntroductionFragment. The BuildEnvironment is set through the
 * base fragment's injector, and the IntroductionPresenter is set by this class. injectMembers
 * reads each provider once per call and assigns the two members in that order.
 */
package com.android.savvycom.mvp.ui.introduction.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionFragment_MembersInjector implements MembersInjector<IntroductionFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<IntroductionPresenter> presenterProvider;

  public IntroductionFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<IntroductionPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroductionFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<IntroductionPresenter> presenterProvider) {
    return new IntroductionFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntroductionFragment instance) {
    // The base-class member is filled first, so the BuildEnvironment is already set when the
    // presenter is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is the IntroductionPresenter interface, so whatever implementation is bound to
   * that interface gets assigned here. It is a direct assignment with no null check.
   */
  public static void injectPresenter(IntroductionFragment instance,
      IntroductionPresenter presenter) {
    instance.presenter = presenter;
  }
}
