/*
 * Injects a BecomeCreatorFragment only by reusing static helpers from other injectors. The
 * BaseFragment injector sets the build environment and the BaseEditProfileRequestFragment injector
 * sets the presenter. No member is written by this class itself.
 */
package com.android.savvycom.mvp.ui.become_creator;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeCreatorFragment_MembersInjector implements MembersInjector<BecomeCreatorFragment> {
  /**
   * Both providers are resolved only inside injectMembers, one get() each per call.
   */
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BaseEditProfileRequestPresenterImpl> presenterProvider;

  public BecomeCreatorFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BecomeCreatorFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
    return new BecomeCreatorFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BecomeCreatorFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // The presenter is bound as the concrete BaseEditProfileRequestPresenterImpl, and get() runs
    // once per injection. Whether two fragments receive the same presenter therefore depends on
    // that provider's binding, not on this class.
    BaseEditProfileRequestFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
