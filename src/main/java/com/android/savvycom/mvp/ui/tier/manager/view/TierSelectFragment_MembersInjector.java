/*
 * Supplies Dagger's field injection for a TierSelectFragment. It writes the base fragment's build
 * environment first, then the fragment's presenter. The presenter is typed with the tier list's
 * view and interactor interfaces, so this fragment is driven by the same presenter contract as the
 * tier list screen. Each injectMembers call reads both providers again.
 */
package com.android.savvycom.mvp.ui.tier.manager.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its two providers, so one injector can serve any number of fragment
 * instances.
 */
public final class TierSelectFragment_MembersInjector
    implements MembersInjector<TierSelectFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider;

  public TierSelectFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TierSelectFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    // Equivalent to calling the constructor.
    return new TierSelectFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TierSelectFragment instance) {
    // Inherited field first, through the base fragment's injector; a failure in the presenter
    // provider after this line leaves the build environment already set.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TierSelectFragment instance,
      TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> presenter) {
    // Direct field write with no null check, which requires presenter to be non-private and
    // reachable from this package.
    instance.presenter = presenter;
  }
}
