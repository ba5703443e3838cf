/*
 * Exposes the tier preview presenter to Dagger under its TierPreviewMVPPresenter interface type.
 * On each get, the concrete TierPreviewPresenter is obtained from its provider. It is then passed
 * to the module's provide method, and that method's result is checked for null before being
 * returned. Both types are parameterised with TierPreviewMVPView and TierPreviewMVPInteractor, so
 * the concrete presenter and the interface binding must agree on those two type arguments.
 */
package com.android.savvycom.mvp.ui.tier.preview;

import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory
    implements Factory<TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> {
  private final TierPreviewFragmentModule module;

  /**
   * Provider of the concrete presenter; its own scoping decides whether get returns a new or a
   * shared presenter.
   */
  private final Provider<TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterProvider;

  public TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory(
      TierPreviewFragmentModule module,
      Provider<TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> get() {
    // Obtains the concrete presenter first, then lets the module turn it into the interface-typed
    // binding.
    return provideSearchPresenter$app_release(module, presenterProvider.get());
  }

  public static TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory create(
      TierPreviewFragmentModule module,
      Provider<TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>> presenterProvider) {
    return new TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * Static entry point so a component can apply the module method directly, skipping the factory
   * object.
   */
  public static TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> provideSearchPresenter$app_release(
      TierPreviewFragmentModule instance,
      TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> presenter) {
    // A null from the module method fails here with a NullPointerException and this message rather
    // than reaching the fragment.
    return Preconditions.checkNotNull(instance.provideSearchPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
