/*
 * Sets the GetBankInfoUseCase field of a BalancePresenterImpl that already exists. injectMembers
 * reads the provider once per call, and the static injectGetPayoutInfoUseCase lets
 * BalancePresenterImpl_Factory set the field right after construction.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.presenter;

import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePresenterImpl_MembersInjector implements MembersInjector<BalancePresenterImpl> {
  private final Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider;

  public BalancePresenterImpl_MembersInjector(
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    this.getPayoutInfoUseCaseProvider = getPayoutInfoUseCaseProvider;
  }

  public static MembersInjector<BalancePresenterImpl> create(
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    return new BalancePresenterImpl_MembersInjector(getPayoutInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(BalancePresenterImpl instance) {
    injectGetPayoutInfoUseCase(instance, getPayoutInfoUseCaseProvider.get());
  }

  /**
   * Writes straight to the field, so that field cannot be private.
   */
  public static void injectGetPayoutInfoUseCase(BalancePresenterImpl instance,
      GetBankInfoUseCase getPayoutInfoUseCase) {
    instance.getPayoutInfoUseCase = getPayoutInfoUseCase;
  }
}
