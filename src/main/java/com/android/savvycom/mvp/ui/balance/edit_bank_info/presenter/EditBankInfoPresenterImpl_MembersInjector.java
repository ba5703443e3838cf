/*
 * Writes a GetBankInfoUseCase into the getPayoutInfoUseCase field of an existing
 * EditBankInfoPresenterImpl. EditBankInfoPresenterImpl_Factory calls the static helper after
 * construction, and injectMembers does the same for an object built elsewhere.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter;

import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBankInfoPresenterImpl_MembersInjector implements MembersInjector<EditBankInfoPresenterImpl> {
  private final Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider;

  public EditBankInfoPresenterImpl_MembersInjector(
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    this.getPayoutInfoUseCaseProvider = getPayoutInfoUseCaseProvider;
  }

  public static MembersInjector<EditBankInfoPresenterImpl> create(
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    return new EditBankInfoPresenterImpl_MembersInjector(getPayoutInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(EditBankInfoPresenterImpl instance) {
    injectGetPayoutInfoUseCase(instance, getPayoutInfoUseCaseProvider.get());
  }

  public static void injectGetPayoutInfoUseCase(EditBankInfoPresenterImpl instance,
      GetBankInfoUseCase getPayoutInfoUseCase) {
    // This is a plain field assignment, so the field must be non-private and visible in this
    // package, and a second call overwrites the earlier value.
    instance.getPayoutInfoUseCase = getPayoutInfoUseCase;
  }
}
