/*
 * Supplies the VipFanzFragmentMVPInteractor binding. It asks a provider for the concrete
 * VipFanzFragmentInteractor and passes it to the module's provide method, which decides what
 * object to hand out under the interface type. Each get call repeats this, and the static helper
 * rejects a null result.
 */
package com.android.savvycom.mvp.ui.vipfanztab;

import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentInteractor;
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory
    implements Factory<VipFanzFragmentMVPInteractor> {
  private final VipFanzFragmentModule module;

  private final Provider<VipFanzFragmentInteractor> interactorProvider;

  public VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory(
      VipFanzFragmentModule module, Provider<VipFanzFragmentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VipFanzFragmentMVPInteractor get() {
    // Each call asks interactorProvider again, so whether the same interactor comes back depends
    // on how that provider is bound.
    return provideVipFanzFragmentInteractor(module, interactorProvider.get());
  }

  public static VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory create(
      VipFanzFragmentModule module, Provider<VipFanzFragmentInteractor> interactorProvider) {
    return new VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory(
        module, interactorProvider);
  }

  public static VipFanzFragmentMVPInteractor provideVipFanzFragmentInteractor(
      VipFanzFragmentModule instance, VipFanzFragmentInteractor interactor) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so null never reaches the code that consumes the binding.
    return Preconditions.checkNotNull(
        instance.provideVipFanzFragmentInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
