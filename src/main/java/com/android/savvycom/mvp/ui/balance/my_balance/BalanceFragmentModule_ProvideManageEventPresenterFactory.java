/*
 * Supplies a BalancePresenter to Dagger by taking a BalancePresenterImpl from its provider and
 * handing it to the module's provideManageEventPresenter method. get() does this on every call.
 * The static create and provide methods let a component build the factory or call the module
 * without an instance of this class.
 */
package com.android.savvycom.mvp.ui.balance.my_balance;

import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceFragmentModule_ProvideManageEventPresenterFactory implements Factory<BalancePresenter> {
  private final BalanceFragmentModule module;

  private final Provider<BalancePresenterImpl> presenterProvider;

  public BalanceFragmentModule_ProvideManageEventPresenterFactory(BalanceFragmentModule module,
      Provider<BalancePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BalancePresenter get() {
    // The module method only receives an already-built presenter, so how BalancePresenterImpl is
    // constructed is decided by its own provider.
    return provideManageEventPresenter(module, presenterProvider.get());
  }

  public static BalanceFragmentModule_ProvideManageEventPresenterFactory create(
      BalanceFragmentModule module, Provider<BalancePresenterImpl> presenterProvider) {
    return new BalanceFragmentModule_ProvideManageEventPresenterFactory(module, presenterProvider);
  }

  public static BalancePresenter provideManageEventPresenter(BalanceFragmentModule instance,
      BalancePresenterImpl presenter) {
    // A null result fails here with a NullPointerException instead of reaching the view.
    return Preconditions.checkNotNull(instance.provideManageEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
