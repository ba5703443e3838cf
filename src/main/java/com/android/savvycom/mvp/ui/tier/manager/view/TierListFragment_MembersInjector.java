/*
 * Supplies Dagger's field injection for a TierListFragment. It sets two fields: the build
 * environment field that the base fragment declares, and the fragment's own presenter. Both values
 * are pulled from providers at the moment injectMembers runs, so the fragment gets a shared or a
 * new instance depending on how those providers are scoped.
 */
package com.android.savvycom.mvp.ui.tier.manager.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the instance can be reused across many fragments because
 * it keeps no per-fragment state.
 */
public final class TierListFragment_MembersInjector
    implements MembersInjector<TierListFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider;

  public TierListFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor.
   */
  public static MembersInjector<TierListFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    return new TierListFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TierListFragment instance) {
    // The inherited field is handed to the base fragment's injector so that setter logic lives in
    // one place; if the presenter provider then throws, the build environment has already been
    // written.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TierListFragment instance,
      TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> presenter) {
    // Assigns the field directly, so presenter must be visible from this package; no null check is
    // made here.
    instance.presenter = presenter;
  }
}
