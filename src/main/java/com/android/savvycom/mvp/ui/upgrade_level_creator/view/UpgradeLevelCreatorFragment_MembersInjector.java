/*
 * Sets the three injected members of an UpgradeLevelCreatorFragment: the BuildEnvironment from its
 * base fragment, the social-account base presenter from its social-account parent, and its own
 * UpgradeLevelCreatorPresenter. The constructor and create only store the three providers.
 * injectMembers draws one value from each and writes it. The static injectPresenter can also be
 * called on its own to set just the presenter field.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeLevelCreatorFragment_MembersInjector
    implements MembersInjector<UpgradeLevelCreatorFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>>
      basePresenterProvider;

  private final Provider<UpgradeLevelCreatorPresenter> presenterProvider;

  public UpgradeLevelCreatorFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> basePresenterProvider,
      Provider<UpgradeLevelCreatorPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpgradeLevelCreatorFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> basePresenterProvider,
      Provider<UpgradeLevelCreatorPresenter> presenterProvider) {
    return new UpgradeLevelCreatorFragment_MembersInjector(
        buildEnvironmentProvider, basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpgradeLevelCreatorFragment instance) {
    // Members are set from the highest supertype down, as javax.inject requires, so the base-class
    // fields are already in place when the subclass presenter is written.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    BaseSocialAccountFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpgradeLevelCreatorFragment instance,
      UpgradeLevelCreatorPresenter presenter) {
    // Direct field write, so presenter must be visible to this same-package class rather than
    // private; any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
