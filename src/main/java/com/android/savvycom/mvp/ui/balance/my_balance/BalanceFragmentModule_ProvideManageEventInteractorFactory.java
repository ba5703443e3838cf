/*
 * Supplies a BalanceInteractor to Dagger. It takes a BalanceInteractorImpl from its provider and
 * passes it through the module's provideManageEventInteractor method. get() repeats this on every
 * call, and the static create and provide methods let a component build the factory or call the
 * module directly.
 */
package com.android.savvycom.mvp.ui.balance.my_balance;

import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceFragmentModule_ProvideManageEventInteractorFactory implements Factory<BalanceInteractor> {
  private final BalanceFragmentModule module;

  private final Provider<BalanceInteractorImpl> interactorProvider;

  public BalanceFragmentModule_ProvideManageEventInteractorFactory(BalanceFragmentModule module,
      Provider<BalanceInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BalanceInteractor get() {
    // The implementation is resolved first, so its own dependencies exist before the module method
    // runs.
    return provideManageEventInteractor(module, interactorProvider.get());
  }

  public static BalanceFragmentModule_ProvideManageEventInteractorFactory create(
      BalanceFragmentModule module, Provider<BalanceInteractorImpl> interactorProvider) {
    return new BalanceFragmentModule_ProvideManageEventInteractorFactory(module, interactorProvider);
  }

  public static BalanceInteractor provideManageEventInteractor(BalanceFragmentModule instance,
      BalanceInteractorImpl interactor) {
    // A module method returning null throws a NullPointerException with this message, rather than
    // injecting null into a non-nullable binding.
    return Preconditions.checkNotNull(instance.provideManageEventInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
