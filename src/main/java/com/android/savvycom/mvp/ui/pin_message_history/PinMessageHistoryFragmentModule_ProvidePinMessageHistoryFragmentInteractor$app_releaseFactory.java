/*
 * Turns a @Provides method of PinMessageHistoryFragmentModule into a Dagger Factory. get() takes a
 * concrete PinMessageHistoryFragmentInteractor from its provider, hands it to the module method,
 * and returns the result typed as PinMessageHistoryFragmentMVPInteractor. The module is held
 * directly rather than through a provider, so every call goes to the same module object.
 */
package com.android.savvycom.mvp.ui.pin_message_history;

import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory implements Factory<PinMessageHistoryFragmentMVPInteractor> {
  private final PinMessageHistoryFragmentModule module;

  private final Provider<PinMessageHistoryFragmentInteractor> interactorProvider;

  public PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory(
      PinMessageHistoryFragmentModule module,
      Provider<PinMessageHistoryFragmentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PinMessageHistoryFragmentMVPInteractor get() {
    return providePinMessageHistoryFragmentInteractor$app_release(module, interactorProvider.get());
  }

  public static PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory create(
      PinMessageHistoryFragmentModule module,
      Provider<PinMessageHistoryFragmentInteractor> interactorProvider) {
    return new PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory(module, interactorProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws with the quoted message instead of
   * returning it, because the binding is not marked nullable. The interactor argument is passed
   * through without a check of its own.
   */
  public static PinMessageHistoryFragmentMVPInteractor providePinMessageHistoryFragmentInteractor$app_release(
      PinMessageHistoryFragmentModule instance, PinMessageHistoryFragmentInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePinMessageHistoryFragmentInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
