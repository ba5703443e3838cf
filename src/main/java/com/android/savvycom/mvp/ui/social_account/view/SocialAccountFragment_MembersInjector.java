/*
 * Fills the injectable fields of a SocialAccountFragment from three providers that are stored at
 * construction and only called inside injectMembers. Each injectMembers call takes one value from
 * every provider and sets the fields in class-hierarchy order. The build environment is set
 * through the base fragment injector, then the base social-account presenter through its injector,
 * and last the fragment's own presenter field.
 */
package com.android.savvycom.mvp.ui.social_account.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialAccountFragment_MembersInjector implements MembersInjector<SocialAccountFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> basePresenterProvider;

  private final Provider<SocialAccountPresenter> presenterProvider;

  public SocialAccountFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> basePresenterProvider,
      Provider<SocialAccountPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers in a new injector; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<SocialAccountFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> basePresenterProvider,
      Provider<SocialAccountPresenter> presenterProvider) {
    return new SocialAccountFragment_MembersInjector(buildEnvironmentProvider, basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialAccountFragment instance) {
    // Inherited fields are set before the subclass field, so both base members are in place when
    // presenter is assigned; whether get() returns a fresh or shared object depends on how each
    // provider is bound.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    BaseSocialAccountFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SocialAccountFragment instance,
      SocialAccountPresenter presenter) {
    // Plain field write, so presenter must be visible from this package; the value is stored
    // exactly as the provider returned it.
    instance.presenter = presenter;
  }
}
