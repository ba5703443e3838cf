/*
 * Fills the injectable members of a BaseSocialAccountFragment from two providers: a
 * BuildEnvironment and a presenter typed on BaseSocialAccountView and BaseSocialAccountInteractor.
 * injectMembers sets the build environment first, through the BaseFragment injector, and then the
 * presenter, through injectBasePresenter. Each call asks both providers for a value once.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocialAccountFragment_MembersInjector
    implements MembersInjector<BaseSocialAccountFragment> {
  /**
   * Providers are kept unresolved, so building this injector creates no dependency; values are
   * obtained only when injectMembers runs.
   */
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>>
      basePresenterProvider;

  public BaseSocialAccountFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider
          <BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>>
          basePresenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<BaseSocialAccountFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider
          <BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>>
          basePresenterProvider) {
    return new BaseSocialAccountFragment_MembersInjector(
        buildEnvironmentProvider, basePresenterProvider);
  }

  @Override
  public void injectMembers(BaseSocialAccountFragment instance) {
    // The build environment is written by the BaseFragment injector's static helper rather than by
    // this class, so any change to how that member is stored is handled there.
    BaseFragment_MembersInjector.injectBuildEnvironment(
        instance, buildEnvironmentProvider.get());
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  /**
   * Static, so it can set this one member without building the whole injector. It writes the field
   * directly, so basePresenter cannot be private and must stay reachable from this package.
   */
  public static void injectBasePresenter(
      BaseSocialAccountFragment instance,
      BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>
          basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
