/*
 * Fills the injectable fields of an already constructed TierPreviewFragment from two providers, a
 * build environment and a presenter. injectMembers first hands the build environment to the base
 * fragment's static injector, then sets presenterResult through this class's own static helper, so
 * one call fills both the inherited field and the fragment's own field. Each call asks the
 * providers again, so whether fragments share a presenter depends on how that provider is scoped.
 */
package com.android.savvycom.mvp.ui.tier.preview.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TierPreviewFragment_MembersInjector implements MembersInjector<TierPreviewFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterResultProvider;

  public TierPreviewFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterResultProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterResultProvider = presenterResultProvider;
  }

  public static MembersInjector<TierPreviewFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterResultProvider) {
    return new TierPreviewFragment_MembersInjector(buildEnvironmentProvider, presenterResultProvider);
  }

  @Override
  public void injectMembers(TierPreviewFragment instance) {
    // The inherited field is written before the subclass field, and each comes from its own get()
    // call.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenterResult(instance, presenterResultProvider.get());
  }

  /**
   * Static, so a caller that already holds a resolved presenter can set the field without building
   * an injector; the value is written with no null check.
   */
  public static void injectPresenterResult(TierPreviewFragment instance,
      TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> presenterResult) {
    instance.presenterResult = presenterResult;
  }
}
