/*
 * Supplies a TierListMVPInteractor by taking a TierListInteractor from its provider and passing it
 * through the module's provideTierListInteractor$app_release method. get() delegates to the static
 * helper, which also applies the null check, so both paths reject a null module result with a
 * NullPointerException.
 */
package com.android.savvycom.mvp.ui.tier.manager;

import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListInteractor;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory implements Factory<TierListMVPInteractor> {
  private final TierListFragmentModule module;

  private final Provider<TierListInteractor> interactorProvider;

  public TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory(
      TierListFragmentModule module, Provider<TierListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TierListMVPInteractor get() {
    // The factory keeps no instance of its own, so whether repeated calls share an interactor
    // depends only on how interactorProvider is scoped.
    return provideTierListInteractor$app_release(module, interactorProvider.get());
  }

  public static TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory create(
      TierListFragmentModule module, Provider<TierListInteractor> interactorProvider) {
    return new TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory(
        module, interactorProvider);
  }

  /**
   * Static, so code that already holds a module and an interactor gets the same null check without
   * building a factory.
   */
  public static TierListMVPInteractor provideTierListInteractor$app_release(
      TierListFragmentModule instance, TierListInteractor interactor) {
    return Preconditions
        .checkNotNull(instance.provideTierListInteractor$app_release(interactor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
