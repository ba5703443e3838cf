/*
 * Turns the module's presenter @Provides method into a Dagger Factory, so code asking for the
 * presenter interface gets whatever the module returns for the concrete
 * PinMessageHistoryFragmentPresenter. The concrete presenter comes from a provider, while the
 * module object is held directly. get() passes both to the static helper, which calls the module
 * and rejects a null result. Both type arguments stay fixed at the MVP view and interactor
 * interfaces, so this binding only matches requests for exactly that parameterised presenter type.
 */
package com.android.savvycom.mvp.ui.pin_message_history;

import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentPresenter;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory implements Factory<PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> {
  private final PinMessageHistoryFragmentModule module;

  /**
   * Parameterised with the interface view and interactor types, so the graph needs a binding for
   * the concrete presenter with these same type arguments; a raw or differently parameterised
   * binding would not satisfy it.
   */
  private final Provider<PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider;

  public PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory(
      PinMessageHistoryFragmentModule module,
      Provider<PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor> get() {
    return providePinMessageHistoryFragmentPresenter$app_release(module, presenterProvider.get());
  }

  public static PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory create(
      PinMessageHistoryFragmentModule module,
      Provider<PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider) {
    return new PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor> providePinMessageHistoryFragmentPresenter$app_release(
      PinMessageHistoryFragmentModule instance,
      PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor> presenter) {
    // A null from the module method throws with the quoted message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePinMessageHistoryFragmentPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
