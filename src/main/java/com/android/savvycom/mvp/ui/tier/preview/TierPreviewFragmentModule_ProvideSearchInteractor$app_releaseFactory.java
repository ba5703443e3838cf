/*
 * Exposes the tier preview interactor to Dagger under its TierPreviewMVPInteractor interface. A
 * concrete TierPreviewInteractor is taken from a provider and passed to the module's provide
 * method, and that method's result is returned after a null check.
 */
package com.android.savvycom.mvp.ui.tier.preview;

import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewInteractor;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory
    implements Factory<TierPreviewMVPInteractor> {
  private final TierPreviewFragmentModule module;

  private final Provider<TierPreviewInteractor> interactorProvider;

  public TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory(
      TierPreviewFragmentModule module, Provider<TierPreviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TierPreviewMVPInteractor get() {
    // Reads the concrete interactor from its provider on every call, so scoping is decided by that
    // provider, not by this factory.
    return provideSearchInteractor$app_release(module, interactorProvider.get());
  }

  public static TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory create(
      TierPreviewFragmentModule module, Provider<TierPreviewInteractor> interactorProvider) {
    return new TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Static form lets a component call the module method without holding a factory instance.
   */
  public static TierPreviewMVPInteractor provideSearchInteractor$app_release(
      TierPreviewFragmentModule instance, TierPreviewInteractor interactor) {
    // Throws a NullPointerException carrying this message if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideSearchInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
