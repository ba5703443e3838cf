/*
 * Supplies the tier list presenter, typed by its MVP view and interactor interfaces, by taking a
 * concrete TierListPresenter from its provider and handing it to the module's
 * provideTierListPresenter$app_release method. The presenter that arrives here has already had its
 * use cases set by its own factory. A null result from the module method fails with a
 * NullPointerException instead of being passed on.
 */
package com.android.savvycom.mvp.ui.tier.manager;

import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory implements
    Factory<TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>> {
  private final TierListFragmentModule module;

  /**
   * Typed on the concrete presenter class, so its construction and field injection happen in that
   * presenter's own factory before this one sees it.
   */
  private final Provider<TierListPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider;

  public TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory(
      TierListFragmentModule module,
      Provider<TierListPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> get() {
    // The presenter is fetched on every call; this class caches nothing, so reuse depends only on
    // how presenterProvider is scoped.
    return provideTierListPresenter$app_release(module, presenterProvider.get());
  }

  public static TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory create(
      TierListFragmentModule module,
      Provider<TierListPresenter<TierListMVPView, TierListMVPInteractor>> presenterProvider) {
    return new TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory(module,
        presenterProvider);
  }

  /**
   * The module method can only narrow the concrete presenter to its MVP interface; the check turns
   * a null return into an immediate failure.
   */
  public static TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> provideTierListPresenter$app_release(
      TierListFragmentModule instance,
      TierListPresenter<TierListMVPView, TierListMVPInteractor> presenter) {
    return Preconditions
        .checkNotNull(instance.provideTierListPresenter$app_release(presenter),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
